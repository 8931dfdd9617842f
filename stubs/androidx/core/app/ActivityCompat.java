// Stand-in for androidx.core.app.ActivityCompat: permission request.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    /**
     * Calls the framework directly, without the library's own handling for platforms below API 23.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
