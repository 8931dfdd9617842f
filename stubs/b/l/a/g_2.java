// Stand-in for androidx.fragment.app.FragmentManager under its shrunk name, over the framework's.
package b.l.a;

import android.app.FragmentManager;

public abstract class g_2 {
    public final FragmentManager manager;

    public g_2(FragmentManager manager) {
        this.manager = manager;
    }
}
