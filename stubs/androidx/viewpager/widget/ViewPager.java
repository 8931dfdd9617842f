// Stand-in for androidx.viewpager.widget.ViewPager: shows the adapter's current page fragment in
// itself; a horizontal swipe turns to the next or previous page.
package androidx.viewpager.widget;

import android.app.Fragment;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class ViewPager extends FrameLayout {
    public FragmentStatePagerAdapter adapter;
    public int currentItem;
    public Fragment shownPage;
    public float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        currentItem = 0;
        populate(true);
    }

    // A page already shown stays; a swipe past either end keeps the page it is on.
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item != currentItem || shownPage == null) {
            currentItem = item;
            populate(false);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Keeps only the current page's fragment attached; the library also keeps the pages beside it,
     * one on each side by default.
     */
    public void populate(boolean dataChanged) {
        int count = adapter.getCount();
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        android.app.FragmentTransaction transaction = adapter.fragmentManager.manager.beginTransaction();
        if (count == 0) {
            if (shownPage != null) {
                transaction.remove(shownPage);
            }
            shownPage = null;
        } else if (shownPage == null || !dataChanged || adapter.getItemPosition(shownPage) == FragmentStatePagerAdapter.POSITION_NONE) {
            shownPage = adapter.getItem(currentItem);
            transaction.replace(getId(), shownPage);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleSwipe(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleSwipe(event);
        return true;
    }

    /**
     * The page turns only when the finger lifts, with no drag or animation; in the library the
     * pages follow the finger.
     */
    public boolean handleSwipe(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && adapter != null) {
            float distance = event.getX() - downX;
            if (Math.abs(distance) > getWidth() / 4f && Math.abs(distance) > 50) {
                setCurrentItem(currentItem + (distance < 0 ? 1 : -1));
                return true;
            }
        }
        return false;
    }
}
