package com.fenvaren.healthcare.muthoothealthcare;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.Gravity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void grant() throws Exception {
        AppTestSupport.grantManifestPermissions();
    }

    @Test
    public void startsToHomeWithItsThreeCards() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Sample Hospital", activity.getTitle().toString());
        for (int id : new int[]{R.id.card_view1, R.id.card_view2, R.id.card_view3}) {
            assertTrue(activity.findViewById(id) instanceof CardView);
        }
    }
}
