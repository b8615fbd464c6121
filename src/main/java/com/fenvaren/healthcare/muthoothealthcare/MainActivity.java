/*
 * Hosts the main screen: a navigation drawer above a container that shows one fragment at a time.
 * onCreate stores the device id in CommonUtilities.TELEPHONE_ID. When a network is available, it
 * registers with GCM for push messages: it requests an id when none is stored, or re-sends a
 * stored id to the app's server on an AsyncTask, and it listens for message broadcasts. Screens
 * are swapped through openFragment, either from drawer selections or from the handler given to
 * HomeFragment, where a message's what value picks a screen in openFragments. The back key asks
 * for confirmation before exiting, and onDestroy cancels registration work and unregisters the
 * receiver.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.fenvaren.healthcare.muthoothealthcare.model.AlertDialogManager;

public class MainActivity extends AppCompatActivity {


    /**
     * onSaveInstanceState and onCreate must use this same key for mSelectedFragment to come back
     * after recreation.
     */
    private static String BUNDLE_SELECTEDFRAGMENT = "BDL_SELFRG";

    private Fragment mBaseFragment;
    private int mSelectedFragment;
    private DrawerLayout mDrawerLayout;
    NavigationView navigationView;

    /**
     * The field initializer runs while the activity is constructed on the main thread, so this
     * Handler uses the main looper; handleMessage can therefore commit fragment transactions. For
     * example, a message with what 1 opens DiagnosisFragment.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            openFragments(msg.what);

        }
    };
    AlertDialogManager alert = new AlertDialogManager();
    ConnectionDetector cd;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(BUNDLE_SELECTEDFRAGMENT, mSelectedFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        cd = new ConnectionDetector(getApplicationContext());
        initComponents();
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Reading the device id requires the READ_PHONE_STATE permission; the value goes into a
        // static field on CommonUtilities.
        CommonUtilities.TELEPHONE_ID = tm.getDeviceId();
        Log.d("imei", "" + CommonUtilities.TELEPHONE_ID);

        // When offline, none of this runs and the receiver is never registered; the later
        // unregisterReceiver in onDestroy then throws, and its catch logs the error.
        if (hasConnection()) {
            // Make sure the device has the proper dependencies.
            GCMRegistrar.checkDevice(this);

            // Make sure the manifest was properly set.
            GCMRegistrar.checkManifest(this);

            // The receiver is registered before any registration request, so
            // DISPLAY_MESSAGE_ACTION broadcasts that arrive during registration still reach it.
            registerReceiver(mHandleMessageReceiver, new IntentFilter(CommonUtilities.DISPLAY_MESSAGE_ACTION));
            final String regId = GCMRegistrar.getRegistrationId(this);

            // An empty id means GCM holds no registration for this app on the device, so a new one
            // is requested with SENDER_ID.
            if (regId.equals("")) {
                // Automatically registers application on startup.
                GCMRegistrar.register(this, CommonUtilities.SENDER_ID);
            } else {
                // Device is already registered on GCM, check server.
                if (GCMRegistrar.isRegisteredOnServer(this)) {
                    // Skips registration.
                } else {
                    // Try to register again, but not on the UI thread.
                    // It's also necessary to cancel the thread onDestroy(),
                    // hence the use of AsyncTask instead of a raw thread.

                    final Context activity = this;
                    // onPostExecute clears mRegisterTask, so onDestroy only cancels a task that is
                    // still running.
                    mRegisterTask = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            ServerUtilities.register(activity, regId);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            mRegisterTask = null;
                        }

                    };
                    // The three nulls fill the Void varargs, which doInBackground ignores.
                    mRegisterTask.execute(null, null, null);
                }

            }
        } else {
            Toast.makeText(getApplicationContext(),
                    "Please check your internet Connectivity!!!",
                    Toast.LENGTH_SHORT).show();
        }


        // On recreation the fragment manager restores the container's fragment itself; a new
        // HomeFragment is only created when the container holds none.
        if (savedInstanceState != null) {
            mSelectedFragment = savedInstanceState
                    .getInt(BUNDLE_SELECTEDFRAGMENT);
            if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
                mBaseFragment = new HomeFragment(handler);
            }
        } else {
            mBaseFragment = new HomeFragment(handler);
            openFragment(mBaseFragment);
        }

    }


    private void initComponents() {

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        // The drawer icon replaces the up arrow, but taps on it still arrive as android.R.id.home,
        // which onOptionsItemSelected uses to open the drawer.
        ab.setHomeAsUpIndicator(R.drawable.drawer);
        ab.setDisplayHomeAsUpEnabled(true);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout); // Drawer object Assigned to the view
        navigationView = (NavigationView) findViewById(R.id.nav_view);

        // A layout without nav_view gets no drawer listener instead of a NullPointerException.
        if (navigationView != null) {
            setupDrawerContent();
        }

    }

    private void setupDrawerContent() {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        int id = menuItem.getItemId();
                        // Any id not matched below still closes the drawer and returns true, but
                        // leaves the current fragment in place.
                        menuItem.setChecked(true);
                        mDrawerLayout.closeDrawers();
                        if (id == R.id.nav_home) {
                            openFragment(new HomeFragment(handler));
                        } else if (id == R.id.nav_hosp) {
                            openFragment(new SelectHospitalFragment());
                        } else if (id == R.id.nav_diagnostics) {
                            openFragment(new DiagnosisFragment());
                        } else if (id == R.id.nav_education) {
                            openFragment(new EducationFragment());
                        }
                        return true;
                    }
                });
    }

    /**
     * Maps a screen index to a fragment: 0 opens SelectHospitalFragment, 1 DiagnosisFragment, 2
     * EducationFragment; any other value does nothing. A null index would throw when it is unboxed
     * for the comparison.
     */
    public void openFragments(Integer index) {

        if (index == 0) {
            openFragment(new SelectHospitalFragment());
        } else if (index == 1) {
            openFragment(new DiagnosisFragment());
        } else if (index == 2) {
            openFragment(new EducationFragment());
        }
    }

    public void openFragment(Fragment baseFragment) {
        // Runs even when baseFragment is null, so the options menu is rebuilt either way.
        invalidateOptionsMenu();
        if (baseFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            // replace removes whatever the container held. Nothing is added to the back stack, so
            // back never returns to the previous fragment.
            fragmentTransaction.replace(R.id.container, baseFragment);
            // commit is applied asynchronously and throws IllegalStateException if called after
            // onSaveInstanceState.
            fragmentTransaction.commit();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed and sent to the exit dialog, so back never reaches
        // fragments or the default finish.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            exitByBackKey();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // asks for confirmation before closing the app
    protected void exitByBackKey() {

        // With setCancelable(false), back presses and taps outside cannot dismiss the dialog; only
        // Yes, which finishes, or No, which just closes it.
        new AlertDialog.Builder(this)
                .setTitle("Sample Hospital")
                .setIcon(R.drawable.logo)
                .setCancelable(false)
                .setMessage("Do you want to exit application?")

                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                finish();
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).show();
    }

    /*
         * Broadcast receiver class for the push notification from the GCM servers,
         * This receiver use the notification intent.
         */
    AsyncTask<Void, Void, Void> mRegisterTask;
    /**
     * Each broadcast briefly takes a wake lock through WakeLocker and then releases it. getExtras
     * returns null for an intent with no extras, which would make the first line throw.
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getExtras().getString(CommonUtilities.EXTRA_MESSAGE);
            // Waking up mobile if it is sleeping
            WakeLocker.acquire(getApplicationContext());

            WakeLocker.release();
        }
    };

    /**
     * Checks Wi-Fi, then the active network, then mobile, and returns true at the first one that
     * is connected. For example, with Wi-Fi off and mobile data on, the active-network check
     * succeeds and logs "Active". Requires the ACCESS_NETWORK_STATE permission.
     */
    public boolean hasConnection() {
        boolean status = true;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            Log.d("CON", "Wifi");
            return true;
        } else {

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                Log.d("CON", "Active");
                return true;
            } else {
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileNetwork != null && mobileNetwork.isConnected()) {
                    Log.d("CON", "Mobile");
                    return true;
                } else {
                    status = false;
                }

            }
        }
        return status;
    }

    @Override
    protected void onDestroy() {
        if (mRegisterTask != null) {
            // Passing true interrupts the worker thread if the task is already running.
            mRegisterTask.cancel(true);
        }

        // Both calls share one try, so if unregisterReceiver throws, GCMRegistrar.onDestroy is
        // skipped as well.
        try {
            unregisterReceiver(mHandleMessageReceiver);
            GCMRegistrar.onDestroy(this);
        } catch (Exception e) {
            Log.e("UnRegistr Receier Error", "> " + e.getMessage());
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button opens the drawer here instead of leaving, unlike the other
            // activities.
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
