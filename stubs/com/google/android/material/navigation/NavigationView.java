// Stand-in for com.google.android.material.navigation.NavigationView: lists the items of its
// menu (the layout's menu attribute); a tap tells the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public final Menu menu;
    public OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        menu = inflateMenu(this, attrs);
        for (int index = 0; index < menu.size(); index++) {
            final MenuItem item = menu.getItem(index);
            // Only the title shows, with no icon or header.
            TextView itemView = new TextView(context);
            itemView.setText(item.getTitle());
            itemView.setTextColor(Color.BLACK);
            itemView.setPadding(48, 32, 48, 32);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The answer is ignored; the library marks the item checked when the listener
                    // returns true.
                    if (listener != null) {
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
            addView(itemView);
        }
    }

    // The menu named by the view's menu attribute.
    public static Menu inflateMenu(View view, AttributeSet attrs) {
        Menu menu = new PopupMenu(view.getContext(), view).getMenu();
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if ("menu".equals(attrs.getAttributeName(index))) {
                new MenuInflater(view.getContext()).inflate(attrs.getAttributeResourceValue(index, 0), menu);
            }
        }
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
