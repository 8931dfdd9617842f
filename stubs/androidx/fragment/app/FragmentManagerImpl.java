// Stand-in for androidx.fragment.app.FragmentManagerImpl.
package androidx.fragment.app;

public class FragmentManagerImpl extends FragmentManager {
    public FragmentManagerImpl(android.app.FragmentManager manager) {
        super(manager);
    }
}
