package app.status.saver;

import android.app.Fragment;
import android.os.Bundle;

import app.model.PageEntry;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MediaPagerAdapter extends FragmentStatePagerAdapter {

    public List<PageEntry> items;
    public int startIndex;

    public MediaPagerAdapter(FragmentManager fm, List<PageEntry> items, int startIndex) {
        super(fm);
        this.items = items;
        this.startIndex = startIndex;
    }

    @Override
    public int getCount() {
        // Page count is read from items on each call, so list changes show on the next refresh.
        return items.size();
    }

    // POSITION_NONE makes the pager recreate every page on refresh
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    // One page per entry; startIndex is the image type (0 status, 1 saved) that the page is told.
    @Override
    public Fragment getItem(int position) {
        StatusFragment fragment = new StatusFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("imageData", items.get(position));
        arguments.putInt("imageType", startIndex);
        fragment.setArguments(arguments);
        return fragment;
    }
}
