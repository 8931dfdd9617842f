// Stand-in for androidx.fragment.app.FragmentManagerImpl under its shrunk name.
package b.l.a;

import android.app.FragmentManager;

public class h_2 extends g_2 {
    public h_2(FragmentManager manager) {
        super(manager);
    }
}
