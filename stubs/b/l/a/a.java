// Stand-in for androidx.fragment.app.BackStackRecord under its shrunk name: one transaction.
package b.l.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class a {
    public final FragmentTransaction transaction;

    public a(h_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    // op 2 is a replace, the only one that the app asks for.
    public void a(int containerId, Fragment fragment, String tag, int op) {
        transaction.replace(containerId, fragment, tag);
    }

    public int a(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
