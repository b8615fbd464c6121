package com.fenvaren.healthcare.muthoothealthcare;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the installer's grants. */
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
}
