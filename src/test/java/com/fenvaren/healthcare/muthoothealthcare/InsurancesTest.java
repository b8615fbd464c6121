/*
 * Starts InsurancesActivity by itself through Robolectric's activity builder and checks that its
 * list loads two providers, looking at the second row's title and picture.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.loaded;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.pictureLoaded;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.row;
import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.text;
import static org.junit.Assert.assertEquals;

/** The insurance providers' screen, which no other screen opens: started on its own. */
@RunWith(RobolectricTestRunner.class)
public class InsurancesTest {

    @Test
    public void listsTheProvidersWithTheirPictures() throws Exception {
        // setup drives the activity through create, start and resume, so its list can begin
        // loading before loaded waits on it.
        InsurancesActivity screen = Robolectric.buildActivity(InsurancesActivity.class).setup().get();
        // Row index 1 is the second and last of the two providers.
        View row = row(loaded(screen, R.id.my_recycler_view, 2), 1);
        assertEquals("Sure Care TPA", text(row, R.id.txtTitle));
        pictureLoaded(row.findViewById(R.id.imgIcon));
    }
}
