// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle under its shrunk name: the toolbar's
// navigation button opens and closes the drawer.
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final d_2 c;
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;

    public class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        // Whether the navigation button can show.
        public boolean a() {
            return true;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.a = new ToolbarDelegate(toolbar);
        this.b = drawerLayout;
        this.c = new d_2(activity);
        this.f = openRes;
        this.g = closeRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (b.e(Gravity.START)) {
                    b.b();
                } else {
                    b.openDrawer(Gravity.START);
                }
            }
        });
    }

    public void a(float position) {
        c.a(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        a(1f);
        a.a(c, g);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        a(0f);
        a.a(c, f);
    }
}
