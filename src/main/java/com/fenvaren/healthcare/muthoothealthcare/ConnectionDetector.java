package com.fenvaren.healthcare.muthoothealthcare;

import android.content.Context;

/**
 * Keeps the context it is given; MainActivity holds one and checks the network itself.
 */
public class ConnectionDetector {

    private Context _context;

    public ConnectionDetector(Context context) {
        this._context = context;
    }
}
