/*
 * Tests the main activity shell: the home screen and toolbar, the drawer menu and home cards,
 * restoring after recreate, the exit dialog on back, push registration, the stored hospital choice
 * and a start with no network. The helpers settle the drawer by stepping its scroll while
 * advancing the main looper clock, wait for a screen's progress bar to go, and read the fragment
 * in the container. Some tests reuse one MainActivity across several steps, so each step waits for
 * its screen to load before the next begins. The push test starts the activity three times: once
 * to get an id, once to report it to the server, and once to see it reused.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvaren.healthcare.muthoothealthcare.model.DataLayer;
import com.google.android.gcm.GCMRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.fenvaren.healthcare.muthoothealthcare.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /** Lets the drawer slide as the frames that draw it would. */
    private static void settle(DrawerLayout drawer) {
        // Forty steps of 50 ms advance two seconds of looper time, and each computeScroll moves
        // the drawer as one drawn frame would, so the slide is expected to be over after the loop.
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Waits for the shown screen's list to load, so that no fetch outlives its screen. */
    private static void loaded(MainActivity main) throws InterruptedException {
        // A missing bar and a bar that is not visible both count as loaded, since not every screen
        // shown in the container has one.
        waitUntil(() -> main.findViewById(R.id.progress_bar) == null
                || main.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
    }

    private static Fragment shown(MainActivity main) {
        // Returns whatever fragment sits in the container, so tests can compare its class with the
        // screen they expect.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startsToHomeAndTheToolbarButtonOpensTheDrawer() throws Exception {
        MainActivity main = startApp();
        assertEquals("Sample Hospital", main.getTitle().toString());
        for (int id : new int[]{R.id.card_view1, R.id.card_view2, R.id.card_view3}) {
            assertTrue(main.findViewById(id) instanceof CardView);
        }
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar_actionbar);
        // The navigation button is found as the toolbar's ImageView child, so every ImageView
        // child of the toolbar gets clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageView) toolbar.getChildAt(i).performClick();
        }
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsAndHomeCardsPutTheirScreenInTheContainer() throws Exception {
        MainActivity main = startApp();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        // items and screens are parallel. The card loop below reuses screens[0..2] for the three
        // home cards, and home comes last so the drawer loop ends on the home screen.
        int[] items = {R.id.nav_hosp, R.id.nav_diagnostics, R.id.nav_education, R.id.nav_home};
        Class<?>[] screens = {SelectHospitalFragment.class, DiagnosisFragment.class, EducationFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            drawer.openDrawer(GravityCompat.START);
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            // performIdentifierAction runs the item's selection as a tap would. Afterwards the
            // item must be checked and the drawer closed.
            nav.getMenu().performIdentifierAction(items[i], 0);
            settle(drawer);
            loaded(main);
            assertEquals(screens[i], shown(main).getClass());
            assertTrue(nav.getMenu().findItem(items[i]).isChecked());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        int[] cards = {R.id.card_view1, R.id.card_view2, R.id.card_view3};
        for (int i = 0; i < cards.length; i++) {
            // Home is put back before each card, since clicking a card replaces it. The fragment
            // is built with the activity's own handler.
            main.openFragment(new HomeFragment(main.handler));
            idle();
            main.findViewById(cards[i]).performClick();
            idle();
            loaded(main);
            assertEquals(screens[i], shown(main).getClass());
        }
    }

    @Test
    public void homeRestoredAfterRotationStillOpensItsCards() throws Exception {
        grantManifestPermissions();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys and rebuilds the activity as a rotation does, and the restored home
        // must still have working card clicks.
        controller.recreate();
        idle();
        // After recreate, controller.get() returns the new instance, not the one that setup built.
        MainActivity main = controller.get();
        main.findViewById(R.id.card_view1).performClick();
        idle();
        assertEquals(SelectHospitalFragment.class, shown(main).getClass());
    }

    @Test
    public void backAsksBeforeExiting() throws Exception {
        MainActivity main = startApp();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit application?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button must leave the activity running, while the positive button on the
        // second dialog finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushRegistrationReachesTheServerOnceAndItsMessageWakesTheDevice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The nanoTime suffix makes the device id differ on every run, so finding it in the
        // server's data proves that this run's registration got there.
        String imei = "35" + System.nanoTime();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(imei);

        // The first start obtains a registration id, but it is finished while the server flag is
        // still false.
        startApp().finish();
        String regId = GCMRegistrar.getRegistrationId(app);
        assertNotEquals("", regId);
        assertFalse(GCMRegistrar.isRegisteredOnServer(app));

        // The second start finds the existing id and reports it, and the wait ends once the
        // registrar marks it as registered on the server.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> GCMRegistrar.isRegisteredOnServer(app));
        // Reads back what the server URL holds; it must contain both the registration id and the
        // device id.
        String kept = DataLayer.getFromWebService(CommonUtilities.SERVER_URL);
        assertTrue(kept, kept.contains(regId) && kept.contains(imei));
        // The pushed message is handled under a wake lock, which must have been released again by
        // the time of this check.
        waitUntil(() -> ShadowPowerManager.getLatestWakeLock() != null);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        second.finish();

        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once the id is registered on the server, a third start creates no registration task and
        // keeps the same id.
        assertNull(third.mRegisterTask);
        assertEquals(regId, GCMRegistrar.getRegistrationId(app));
    }

    @Test
    public void eachHospitalCardStoresItsHospitalAndOpensTheTwelveTiles() throws Exception {
        // Cards 1 and 2 each store their number, as a string, under hos_id in the default shared
        // preferences.
        for (int card = 1; card <= 2; card++) {
            HospitalActivity grid = openHospital(card);
            assertEquals("" + card, PreferenceManager.getDefaultSharedPreferences(grid).getString("hos_id", null));
            RecyclerView tiles = (RecyclerView) grid.findViewById(R.id.my_recycler_view);
            assertEquals(12, tiles.getAdapter().getItemCount());
            // Each of the 12 tiles needs a non-empty title and an icon drawable.
            for (int i = 0; i < 12; i++) {
                View tile = row(tiles, i);
                assertTrue(((TextView) tile.findViewById(R.id.txtTitle)).getText().length() > 0);
                assertNotNull(((ImageView) tile.findViewById(R.id.imgIcon)).getDrawable());
            }
        }
    }

    @Test
    public void withoutAConnectionTheStartSaysSoAndStillShowsHome() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the networks and the active network info makes the app find no connection at
        // start.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = startApp();
        assertEquals("Please check your internet Connectivity!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof HomeFragment);
        // With no connection no registration runs, so the registrar holds no id.
        assertEquals("", GCMRegistrar.getRegistrationId(main));
    }
}
