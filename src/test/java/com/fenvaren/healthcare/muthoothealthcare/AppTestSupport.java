package com.fenvaren.healthcare.muthoothealthcare;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the installer's grants, the app's start and the steps between screens. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Grants every permission the manifest asks for, as the installer does at this target. */
    static void grantManifestPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
    }

    /** Starts the app as the launcher does, on its home screen. */
    static MainActivity startApp() throws Exception {
        grantManifestPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Runs what is due on the main thread, layouts included. */
    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets background work (web calls, AsyncTasks) finish until the condition holds. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(50);
            idle();
        }
    }

    /** The view of row {@code position}, laid out and on screen. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Follows the activity that {@code from} started last, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return next;
    }

    /** From the app's start: Hospitals, then hospital {@code card} (1 or 2), to its grid of tiles. */
    static HospitalActivity openHospital(int card) throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.card_view1).performClick();
        idle();
        main.findViewById(card == 1 ? R.id.card_view1 : R.id.card_view2).performClick();
        return follow(main, HospitalActivity.class);
    }

    /** From the app's start: hospital 1's grid, then tile {@code tile}, to the screen it opens. */
    static <T extends Activity> T openTile(int tile, Class<T> screen) throws Exception {
        return openTile(1, tile, screen);
    }

    /** From the app's start: hospital {@code card}'s grid, then tile {@code tile}, to its screen. */
    static <T extends Activity> T openTile(int card, int tile, Class<T> screen) throws Exception {
        return tap(openHospital(card), tile, screen);
    }

    /** Taps tile {@code tile} of the screen's my_recycler_view and follows the screen it opens. */
    static <T extends Activity> T tap(Activity from, int tile, Class<T> screen) {
        row((RecyclerView) from.findViewById(R.id.my_recycler_view), tile).performClick();
        return follow(from, screen);
    }

    /** The screen's list once the stand-in's answer is in, with its number of rows. */
    static RecyclerView loaded(Activity screen, int id, int rows) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Picasso has put the loaded picture (not its placeholder or error drawable) into the view. It
     * batches results for 200 ms of the host's clock, which moves only when the test moves it.
     */
    static void pictureLoaded(View image) throws InterruptedException {
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Drawable picture = ((ImageView) image).getDrawable();
            return picture != null && picture.getClass().getSimpleName().equals("PicassoDrawable");
        });
    }
}
