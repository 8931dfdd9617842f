// Stand-in for androidx.core.content.ContextCompat under its shrunk name: permission check.
package b.i.e;

import android.content.Context;

public final class a {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
