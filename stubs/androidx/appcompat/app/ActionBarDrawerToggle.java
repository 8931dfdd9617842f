// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: the toolbar's navigation button opens
// and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final ToolbarCompatDelegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    public boolean mDrawerIndicatorEnabled = true;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    public class ToolbarCompatDelegate {
        public final Toolbar toolbar;

        public ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.mActivityImpl = new ToolbarCompatDelegate(toolbar);
        this.mDrawerLayout = drawerLayout;
        this.mSlider = new DrawerArrowDrawable(activity);
        this.mOpenDrawerContentDescRes = openRes;
        this.mCloseDrawerContentDescRes = closeRes;
        // Toggles even when mDrawerIndicatorEnabled is false; androidx then calls the toolbar's
        // own navigation listener instead.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawers();
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1f);
        // Also swaps the icon and ignores mDrawerIndicatorEnabled; androidx only updates the
        // description here, and only when the indicator is enabled.
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }
}
