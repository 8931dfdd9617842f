// Stand-in for androidx.fragment.app.FragmentManager, over the framework's.
package androidx.fragment.app;

public abstract class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
