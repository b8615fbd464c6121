package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.fenvaren.healthcare.muthoothealthcare.model.DataLayer;

/**
 * Tells the app's server about this device's GCM registration. Runs off the UI thread.
 */
public final class ServerUtilities {

    /**
     * Sends the registration id and the device id to SERVER_URL. The POST carries its values in
     * the query string.
     */
    public static void register(final Context context, final String regId) {
        String serverUrl = CommonUtilities.SERVER_URL + "?regId=" + Uri.encode(regId)
                + "&&imei=" + Uri.encode(CommonUtilities.TELEPHONE_ID);
        try {
            DataLayer.setFromWebService(serverUrl);
            GCMRegistrar.setRegisteredOnServer(context, true);
            CommonUtilities.displayMessage(context, "Device registered on server");
        } catch (Exception e) {
            Log.e(CommonUtilities.TAG, "Failed to register on server: " + e);
        }
    }
}
