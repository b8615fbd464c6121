/*
 * Checks the facilities grid opened from tile index 8 of a hospital's screen, and the pages its
 * tiles lead to. The facility helper walks from the app's start to the grid, checks that it has 13
 * tiles and taps one. Tests then read a description page, compare the same tile for the two
 * hospitals, and follow the check-ups tile through a finishing hop to a screen whose three buttons
 * open the packages.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FacilitiesTest {

    /** From the app's start: hospital {@code hospital}'s facilities grid, then its tile {@code tile}. */
    private static FacilitiesDescription facility(int hospital, int tile) throws Exception {
        FacilitiesActivity grid = openTile(hospital, 8, FacilitiesActivity.class);
        // The count check runs on every call, so every test here also fails if the grid's size
        // changes.
        assertEquals(13, ((RecyclerView) grid.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        return tap(grid, tile, FacilitiesDescription.class);
    }


    @Test
    public void gridOf13TileOpensItsDescription() throws Exception {
        FacilitiesDescription page = facility(1, 12);
        assertEquals("Home Care", ((CollapsingToolbarLayout) page.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertTrue(text(page.getWindow().getDecorView(), R.id.txtDetails).contains("Domiciliary services"));
    }

    @Test
    public void qualityAccreditationTextDiffersForHospital2() throws Exception {
        // Tile 9 is the same tile for both hospitals, yet only the second hospital's text carries
        // the accreditation phrase, so the description depends on the hospital chosen at the
        // start.
        assertFalse(text(facility(1, 9).getWindow().getDecorView(), R.id.txtDetails).contains("NABH Safe-I"));
        assertTrue(text(facility(2, 9).getWindow().getDecorView(), R.id.txtDetails).contains("NABH Safe-I"));
    }

    @Test
    public void checkUpsTileOpensCheckUpsScreenWhoseButtonsOpenThePackages() throws Exception {
        FacilitiesDescription hop = facility(1, 7);
        // Tile 7 shows no description of its own: FacilitiesDescription finishes and starts
        // MedicalCheckUpsActivity instead.
        assertTrue(hop.isFinishing());
        MedicalCheckUpsActivity checkUps = follow(hop, MedicalCheckUpsActivity.class);
        assertEquals("Medical Check-ups", checkUps.getSupportActionBar().getTitle().toString());
        // The three buttons are pressed in turn on the same check-ups screen, and each time follow
        // takes the activity that click started from it.
        checkUps.findViewById(R.id.StandradHealthCheckup).performClick();
        assertEquals("Standard Health Checkup",
                follow(checkUps, standardhealthActivity.class).getSupportActionBar().getTitle().toString());
        checkUps.findViewById(R.id.MasterHealthCheckup).performClick();
        assertEquals("Master Health Checkup",
                follow(checkUps, masterhealthActivity.class).getSupportActionBar().getTitle().toString());
        checkUps.findViewById(R.id.WomanHealthCheckup).performClick();
        assertEquals("Woman Health Checkup",
                follow(checkUps, womenshealthActivity.class).getSupportActionBar().getTitle().toString());
    }
}
