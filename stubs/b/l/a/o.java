// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter under its shrunk name: hands the
// pager one fragment per page.
package b.l.a;

import android.app.Fragment;

import androidx.viewpager.widget.ViewPager;

public abstract class o {
    public final g_2 fragmentManager;
    public ViewPager pager;

    public o(g_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // Page count.
    public abstract int a();

    // The fragment of the page at position.
    public abstract Fragment getItem(int position);

    // Position of a shown page after a data change; -2 means it is gone and is made again.
    public int a(Object page) {
        return -1;
    }

    // Data changed: the pager settles its current page again.
    public void c() {
        if (pager != null) {
            pager.populate(true);
        }
    }
}
