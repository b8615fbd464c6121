/*
 * Walks the doctor search for hospital 2. finder opens that hospital's screen and its tile 1, and
 * search types a name, submits it and returns one result row. Tests check that row and the profile
 * it opens, and the toast shown when nothing matches. They also check the appointment form, which
 * must refuse to send while a field is empty, then wrap a send intent in a chooser and finish.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.follow;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.openHospital;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.row;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.loaded;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.pictureLoaded;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hospital tile 1: find a doctor of the hospital chosen first, the profile, the appointment form. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorTest {

    @Test
    public void nameListsTheChosenHospitalsDoctorsAndATapOpensTheProfile() throws Exception {
        FindDoctorActivity finder = finder();
        View row = search(finder, "e", 2, 1);   // hospital 1's Joseph Mathew would match too
        assertEquals("Lekha", text(row, R.id.txtTitle));
        assertEquals("Obstetrics and Gynaecology", text(row, R.id.txtDesignation));
        pictureLoaded(row.findViewById(R.id.imgIcon));
        row.performClick();
        DoctorProfileActivity profile = follow(finder, DoctorProfileActivity.class);
        View screen = profile.getWindow().getDecorView();
        // The profile title joins first and last name with two tabs, the same join that appears in
        // the appointment subject below.
        assertEquals("Lekha\t\tMenon", text(screen, R.id.txtTitle));
        assertEquals("lekha.menon@clinic.example", text(screen, R.id.emailtxt));
        pictureLoaded(profile.findViewById(R.id.imgIcon));
    }

    @Test
    public void nameOfNobodyGivesNoSuchDocter() throws Exception {
        // Position -1 makes search return null, so no row is read when the list is expected to be
        // empty.
        search(finder(), "Zzyzx", 0, -1);
        assertEquals("No Such Docter Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appointmentFormNeedsEveryFieldThenGoesToTheMailChooser() throws Exception {
        FindDoctorActivity finder = finder();
        // The lowercase query finds a doctor whose name appears capitalised in the subject below,
        // so the match ignores case.
        search(finder, "nair", 1, 0).performClick();
        DoctorProfileActivity profile = follow(finder, DoctorProfileActivity.class);
        profile.findViewById(R.id.btnRequestAppointment).performClick();
        RequestAppointmentActivity form = follow(profile, RequestAppointmentActivity.class);
        ((EditText) form.findViewById(R.id.edtTxtname)).setText("Asha");
        ((EditText) form.findViewById(R.id.edtTxtphone)).setText("9000000999");
        // The date is left empty on purpose: the first submit must set an error on it and start
        // nothing.
        EditText date = form.findViewById(R.id.edtTxtdate);
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Required feild", date.getError().toString());
        // A null next activity shows that the form stopped before building any intent.
        assertNull(shadowOf(form).getNextStartedActivity());
        date.setText("20/1/2027");
        form.findViewById(R.id.btnSubmit).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so it is taken out before its
        // action and extras are checked.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("Appointment request: Suresh\t\tNair", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body lists name, phone and date in that order, one per line, with no space after
        // each colon.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Name:Asha\nPhone:9000000999\nPreferred date:20/1/2027"));
        assertTrue(form.isFinishing());
    }

    /** From the app's start: hospital 2 chosen, then its tile 1. */
    private static FindDoctorActivity finder() throws Exception {
        // Row 1 of the hospital grid is the find-a-doctor tile, and the finder is then taken from
        // the grid that started it.
        HospitalActivity grid = openHospital(2);
        row((RecyclerView) grid.findViewById(R.id.my_recycler_view), 1).performClick();
        return follow(grid, FindDoctorActivity.class);
    }

    /** Submits {@code name}, expects {@code rows} doctors and returns row {@code position}. */
    private static View search(FindDoctorActivity finder, String name, int rows, int position) throws Exception {
        ((EditText) finder.findViewById(R.id.edtTxtDoctorName)).setText(name);
        finder.findViewById(R.id.btnSubmit).performClick();
        // The expected row count is passed to loaded, so a search returning a different number of
        // doctors fails here rather than at the row read.
        RecyclerView list = loaded(finder, R.id.my_recycler_view, rows);
        return position < 0 ? null : row(list, position);
    }
}
