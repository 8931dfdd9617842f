// Stand-in for two shrunk helpers: the ad SDK's start-up call and a null check.
package b.b.k;

import android.content.Context;

public final class v {

    // The ad SDK stand-in needs no start-up.
    public static void b(Context context, String appId) {
    }

    public static Object b(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
