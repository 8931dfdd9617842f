// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView: one tab per item
// of its menu; a tab that the listener accepts becomes the selected one.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

public class BottomNavigationView extends LinearLayout {
    public final Menu menu;
    public OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = NavigationView.inflateMenu(this, attrs);
        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.WHITE, 0xFF9EC9C3});
        for (int index = 0; index < menu.size(); index++) {
            final MenuItem item = menu.getItem(index);
            // Tabs show only the title; the library also shows each item's icon.
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setTextColor(colors);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 32, 0, 32);
            tab.setSelected(index == 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectedItemId(item.getItemId());
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int itemId) {
        // An id not in the menu reaches the listener as null and, if accepted, clears every tab;
        // the library ignores such an id.
        MenuItem item = menu.findItem(itemId);
        if (listener == null || listener.onNavigationItemSelected(item)) {
            for (int index = 0; index < menu.size(); index++) {
                getChildAt(index).setSelected(menu.getItem(index) == item);
            }
        }
    }
}
