// Stand-in for androidx.core.content.ContextCompat: permission check.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    /**
     * No null-permission check here, unlike the library, which throws for null.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
