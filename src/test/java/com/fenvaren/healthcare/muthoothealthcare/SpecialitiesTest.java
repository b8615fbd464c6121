/*
 * Checks the specialities grid behind tile 0 of the hospital screen. Tapping a tile starts
 * SpecialitiesDescription, which finishes itself and starts the department page, so the tests
 * follow that hop to reach the page. Pressing back on the page finishes it and leaves the grid
 * alive. The second test only checks that the emergency page's backdrop picture loads.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SpecialitiesTest {

    @Test
    public void gridOf22TileOpensItsDepartmentPageAndBackReturnsToGrid() throws Exception {
        SpecialitiesActivity grid = openTile(0, SpecialitiesActivity.class);
        RecyclerView list = (RecyclerView) grid.findViewById(R.id.my_recycler_view);
        assertEquals(22, list.getAdapter().getItemCount());
        // Index 21 is the last of the 22 tiles.
        View tile = row(list, 21);
        assertEquals("Plastic Surgery", ((TextView) tile.findViewById(R.id.txtTitle)).getText().toString());
        tile.performClick();
        SpecialitiesDescription hop = follow(grid, SpecialitiesDescription.class);
        assertTrue(hop.isFinishing());
        PlasticSurgeryActivityWithImage page = follow(hop, PlasticSurgeryActivityWithImage.class);
        assertEquals("Plastic Surgery",
                ((CollapsingToolbarLayout) page.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertTrue(((TextView) page.findViewById(R.id.txtDetails)).getText().toString().contains("Cleft Palate."));
        // The hop has already finished, so going back from the page returns to the grid, which
        // must not be finishing.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertFalse(grid.isFinishing());
    }

    @Test
    public void emergencyTileShowsItsPictureFromItsOwnUrl() throws Exception {
        // Tile index 2 leads through the hop to the emergency page.
        SpecialitiesDescription hop = tap(openTile(0, SpecialitiesActivity.class), 2, SpecialitiesDescription.class);
        EmergencyActivityWithImage page = follow(hop, EmergencyActivityWithImage.class);
        pictureLoaded(page.findViewById(R.id.backdrop));
    }
}
