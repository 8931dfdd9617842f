// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter: hands the pager one fragment per
// page.
package androidx.fragment.app;

import androidx.viewpager.widget.ViewPager;

public abstract class FragmentStatePagerAdapter {
    // A shown page that is gone after a data change, and is made again.
    public static final int POSITION_NONE = -2;

    public final FragmentManager fragmentManager;
    public ViewPager pager;

    public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    // The fragment of the page at position.
    public abstract android.app.Fragment getItem(int position);

    // Position of a shown page after a data change.
    public int getItemPosition(Object page) {
        return -1;
    }

    // Data changed: the pager settles its current page again.
    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.populate(true);
        }
    }
}
