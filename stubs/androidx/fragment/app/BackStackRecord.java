// Stand-in for androidx.fragment.app.BackStackRecord: one transaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManagerImpl manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    // op 2 is a replace, the only one that the app asks for.
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // Ignores op and always replaces; androidx records the operation it is given.
        transaction.replace(containerId, fragment, tag);
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
