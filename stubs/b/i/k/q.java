// Stand-in for androidx.core.view.ViewCompat under its shrunk name: transition names.
package b.i.k;

import android.view.View;

public final class q {
    public static String p(View view) {
        return view.getTransitionName();
    }

    public static void a(View view, String name) {
        view.setTransitionName(name);
    }
}
