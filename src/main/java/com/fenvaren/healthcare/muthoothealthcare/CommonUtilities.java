/*
 * Holds the push sender and server constants, plus a helper that hands a message to any receiver
 * registered for DISPLAY_MESSAGE_ACTION.
 */
package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;
import android.content.Intent;

public final class CommonUtilities {

	  public final static String SENDER_ID = "YOUR_GCM_SENDER_ID";
	  
	  public static String TELEPHONE_ID = "";

    static final String SERVER_URL = "http://service-host.example/Healthcare_service/GCMUser";

    static final String TAG = "AndroidHive GCM";

    public static final String DISPLAY_MESSAGE_ACTION = "com.fenvaren.healthcare.muthoothealthcare.DISPLAY_MESSAGE";

    public static final String EXTRA_MESSAGE = "message";



    /**
     * Notifies UI to display a message.
     *
     * @param context application's context.
     * @param message message to be displayed.
     */
    public static void displayMessage(Context context, String message) {
        // Receivers filter on this action string and read the text from the extra under
        // EXTRA_MESSAGE, so a receiver must use both constants unchanged.
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
