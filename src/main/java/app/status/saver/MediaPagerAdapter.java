package app.status.saver;

import app.model.PageEntry;

import b.l.a.g_2;
import b.l.a.o;

import java.util.List;

public class MediaPagerAdapter extends o {

    public List<PageEntry> items;
    public int startIndex;

    public MediaPagerAdapter(g_2 fm, List<PageEntry> items, int startIndex) {
        super(fm);
        this.items = items;
        this.startIndex = startIndex;
    }

    @Override
    public int a() {
        // Page count is read from items on each call, so list changes show on the next refresh.
        return items.size();
    }

    // -2 (POSITION_NONE) makes the pager recreate every page on refresh
    @Override
    public int a(Object object) {
        return -2;
    }
}
