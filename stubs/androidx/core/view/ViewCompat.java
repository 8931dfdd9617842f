// Stand-in for androidx.core.view.ViewCompat: transition names.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    /**
     * Relies on API 21 view methods; the library also covers older platforms.
     */
    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }
}
