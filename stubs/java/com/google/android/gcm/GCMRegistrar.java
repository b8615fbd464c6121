package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the GCM client library's GCMRegistrar: the GCM service is shut down and its client
 * is not served. It plays the service's part itself: register issues a registration id and keeps
 * it, with the server flag, in the app's SharedPreferences.
 */
public final class GCMRegistrar {

    private static final String PREFERENCES = "com.google.android.gcm";
    private static final String PROPERTY_REG_ID = "regId";
    private static final String PROPERTY_ON_SERVER = "onServer";

    private GCMRegistrar() {
    }

    /** No Google services to look for on this device. */
    public static void checkDevice(Context context) {
    }

    /** No push receiver to look for: nothing delivers pushes. */
    public static void checkManifest(Context context) {
    }

    /** The kept registration id, or "" while the device is not registered. */
    public static String getRegistrationId(Context context) {
        return prefs(context).getString(PROPERTY_REG_ID, "");
    }

    /** Issues a registration id for this device and keeps it. */
    public static void register(Context context, String... senderIds) {
        prefs(context).edit()
                .putString(PROPERTY_REG_ID, UUID.randomUUID().toString())
                .putBoolean(PROPERTY_ON_SERVER, false)
                .apply();
    }

    public static boolean isRegisteredOnServer(Context context) {
        return prefs(context).getBoolean(PROPERTY_ON_SERVER, false);
    }

    public static void setRegisteredOnServer(Context context, boolean flag) {
        prefs(context).edit().putBoolean(PROPERTY_ON_SERVER, flag).apply();
    }

    /** Nothing is bound to the service, so nothing is let go. */
    public static void onDestroy(Context context) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
