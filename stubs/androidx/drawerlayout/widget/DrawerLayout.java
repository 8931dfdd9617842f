// Stand-in for androidx.drawerlayout.widget.DrawerLayout: the child laid out at the start edge is
// the drawer, shown over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public final List<DrawerListener> listeners = new ArrayList<>();

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    public View drawer() {
        for (int index = 0; index < getChildCount(); index++) {
            int gravity = ((LayoutParams) getChildAt(index).getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY && (gravity & Gravity.START) == Gravity.START) {
                return getChildAt(index);
            }
        }
        return null;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    // The app only has a start drawer.
    public boolean isDrawerOpen(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        // Opens at once and calls the listeners immediately; androidx slides the drawer in and
        // reports it opened once the slide settles.
        drawer().setVisibility(VISIBLE);
        drawer().bringToFront();
        for (DrawerListener listener : listeners) {
            listener.onDrawerOpened(drawer());
        }
    }

    public void closeDrawers() {
        if (isDrawerOpen(Gravity.START)) {
            drawer().setVisibility(GONE);
            for (DrawerListener listener : listeners) {
                listener.onDrawerClosed(drawer());
            }
        }
    }
}
