/*
 * Shows a swipeable pager of images that opens at the image passed in the launching intent.
 * onCreate reads the "imageData" entry and the "imageType" flag. It takes status images from the
 * presenter's fileManager for type 0 and saved images for any other type, finds the entry's
 * position and hands the list and index to showVideos, which builds the adapter and jumps to that
 * page. Events on selectionSubject remove the current page, but only for type 1.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.imageslider;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.di.component.AppComponentImpl;
import app.model.PageEntry;
import app.status.saver.MediaPagerAdapter;
import app.status.saver.VideoSliderHolder;
import app.status.saver.VideoSliderView;

import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.TheApplication;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

import java.util.List;

public class ImageSliderActivity extends AppCompatActivity implements VideoSliderView {
    public Toolbar toolbar;

    public MediaPagerAdapter pagerAdapter;
    public VideoSliderHolder presenter;
    public PageEntry mediaItem;
    public ViewPager viewPager;

    /**
     * Events pushed here drive the removal subscriber set up in onCreate. The emitted entry itself
     * is ignored: the page currently shown is removed instead.
     */
    public PublishSubject<PageEntry> selectionSubject = PublishSubject.create();
    /**
     * Stays -1 until onCreate reads the extra. 0 selects status images and any other value selects
     * saved images. Only 1 enables page removal.
     */
    public int imageType = -1;

    @Override
    public void showVideos(List<PageEntry> list, int i) {
        // Each call builds a new adapter, replacing any earlier one. setCurrentItem must follow
        // setAdapter so that index i refers to the new list.
        this.pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager(), list,imageType);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(i);
    }

    /**
     * Static, so every instance of this activity in the process shares one count.
     */
    public static int backPressCount = 0;

    @Override
    public void onBackPressed() {

        finish();
        if (backPressCount % 3 != 0) {
            backPressCount++;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ((AppComponentImpl) ((TheApplication) getApplication()).getAppComponent()).imageSliderActivityInjector.injectMembers(this);
        // presenter is never assigned in this class, so the injector call above must run before
        // presenter is read further down.
        setContentView(R.layout.activity_image_details);

        // Holds back the activity's enter transition until it is explicitly started.
        supportPostponeEnterTransition();
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // getSupportActionBar can return null. The catch turns the resulting exception into a
        // logged stack trace instead of a crash.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.mediaItem = null;
        // finish only schedules the close, so the rest of onCreate still runs. Without extras,
        // mediaItem stays null and imageType stays -1, which takes the saved-images branch.
        if (getIntent().getExtras() != null) {
            this.mediaItem = (PageEntry) getIntent().getExtras().getParcelable("imageData");
            imageType = getIntent().getExtras().getInt("imageType");


        } else {

            finish();
        }
        presenter.item = this;
        // The entry is matched by indexOf, so PageEntry equality decides the match. If it is not
        // found (-1), showVideos is never called and the pager gets no adapter.
        if (imageType == 0) {
            PageEntry entry = this.mediaItem;
            List<PageEntry> list = presenter.fileManager.getStatusImages();
            int indexOf = list.indexOf(entry);
            if (indexOf != -1) {
                // presenter.item was just set to this activity, so this calls this.showVideos.
                presenter.item.showVideos(list, indexOf);
            }

        } else {
            PageEntry entry = this.mediaItem;
            List<PageEntry> list = presenter.fileManager.getSavedImages();
            int indexOf = list.indexOf(entry);
            if (indexOf != -1) {
                presenter.item.showVideos(list, indexOf);
            }
        }
        // Removal is by the pager's current position. notifyDataSetChanged then makes the pager
        // redraw without that page.
        getSelectionSubject().subscribe(new Action1<PageEntry>() {
            @Override
            public void call(PageEntry entry) {
                if (imageType == 1) {
                    MediaPagerAdapter adapter = pagerAdapter;
                    int currentItem = viewPager.getCurrentItem();
                    adapter.items.remove(currentItem);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        if (backPressCount % 3 == 0) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow is treated the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public PublishSubject<PageEntry> getSelectionSubject() {
        return selectionSubject;
    }
}
