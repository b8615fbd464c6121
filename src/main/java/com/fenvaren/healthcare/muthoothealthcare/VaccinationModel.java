/*
 * Data for one list row: a display title and the drawable resource id of its icon.
 */
package com.fenvaren.healthcare.muthoothealthcare;

public class VaccinationModel {
    public String title;
    public int icon;

    public VaccinationModel() {
        super();
    }

    public VaccinationModel (String title, int icon) {
        super();
        this.title = title;
        this.icon = icon;
    }
}
