// Stand-in for androidx.core.app.ActivityCompat under its shrunk name: permission request.
package b.i.d;

import android.app.Activity;

public final class a {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
