/*
 * Plays one video from the entry passed in the launching intent, with a toolbar menu to save,
 * delete, repost or share it. onCreate reads "videoData" and "videoType" and looks the entry up in
 * status videos (type 0) or saved videos (otherwise). If the entry is found, it calls showStatuses
 * through presenter.item, which sets the player source from the entry's value path. The toolbar
 * and system UI visibility are driven by one Handler and three Runnables. hideControls and
 * toggleControls each cancel the other's pending work, and controlsVisible records the current
 * state. Lifecycle callbacks schedule an automatic hide.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.imageslider;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.snackbar.Snackbar;
import app.di.component.AppComponentImpl;
import app.model.PageEntry;
import app.status.saver.StatusSliderHolder;
import app.status.saver.StatusSliderView;
import app.videoplayer.gesture.PlayerEventAdapter;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.ConfirmDialog;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.TheApplication;

import java.io.File;
import java.util.List;

public class VideoPlayerActivity extends AppCompatActivity implements StatusSliderView {
    public VideoPlayer videoPlayer;

    public Toolbar toolbar;
    public RelativeLayout rootLayout;
    public StatusSliderHolder presenter;

    public PageEntry mediaItem;
    /**
     * Stays -1 until onCreate reads the extra. With 0, status videos are used and the menu offers
     * save or delete according to the saved flag. With 1, only delete is offered, and a delete
     * also closes the activity.
     */
    public int videoType = -1;

    {
        new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                scheduleHideControls(3000);
                return false;
            }
        };
    }

    @Override
    public void showStatuses(List<PageEntry> list, int i) {

        // Only mediaItem's own file is played, so the list and index are not used. Here, as in
        // repost and share, value is read as a file path.
        videoPlayer.setSource(Uri.fromFile(new File(mediaItem.value)));

    }

    /**
     * Any pending hide is removed before posting, so repeated calls restart the countdown rather
     * than stacking. For example, onPostCreate posts 100 ms, then onResume posts 1000 ms; if the
     * first has not fired yet, it is replaced, and the hide runs about 1 s after resume.
     */
    public void scheduleHideControls(int i) {
        this.handler.removeCallbacks(this.hideControlsRunnable);
        this.handler.postDelayed(this.hideControlsRunnable, i);
    }

    @Override
    public void onBackPressed() {
        // Runs the dispatcher's back handling, then finish closes the activity regardless of what
        // that handling did.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
        if (backPressCount % 3 != 0) {
            backPressCount++;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        ((AppComponentImpl) ((TheApplication) getApplication()).getAppComponent()).videoPlayerActivityInjector.injectMembers(this);
        setContentView(R.layout.activity_video_player);


        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // setSupportActionBar above made the toolbar the action bar, so these calls configure it.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.videoPlayer = (VideoPlayer) findViewById(R.id.videoplayer);
        this.rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        // As elsewhere, finish does not stop the rest of onCreate from running.
        if (getIntent().getExtras() != null) {
            this.mediaItem = (PageEntry) getIntent().getExtras().getParcelable("videoData");
            videoType = getIntent().getExtras().getInt("videoType");

        } else {
            finish();
        }
        presenter.item = this;
        // showStatuses runs only when indexOf finds the entry in the chosen list. Otherwise no
        // source is given to the player.
        if (videoType == 0) {
            PageEntry entry = this.mediaItem;
            List<PageEntry> list = presenter.fileManager.getStatusVideos();
            int indexOf = list.indexOf(entry);
            if (indexOf != -1) {
                presenter.item.showStatuses(list, indexOf);
            }

        } else {
            PageEntry entry = this.mediaItem;
            List<PageEntry> list = presenter.fileManager.getSavedVideos();
            int indexOf = list.indexOf(entry);
            if (indexOf != -1) {
                presenter.item.showStatuses(list, indexOf);
            }
        }
        // The entry's key is used as the toolbar title.
        this.toolbar.setTitle(this.mediaItem.key);
        this.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);

        // Tapping the navigation icon goes through the same back handling as the hardware button.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VideoPlayerActivity.this.onBackPressed();
            }
        });


        videoPlayer.setHideControlsOnPlay(true);
        videoPlayer.attachWindow(getWindow());
        // Of these callbacks only onToggleControls acts. It ignores controlsShown and lets this
        // activity's controlsVisible decide whether to show or hide.
        videoPlayer.setCallback(new PlayerEventAdapter() {
            @Override
            public void onBuffering(int i) {
            }

            @Override
            public void onStart(VideoPlayer videoPlayer) {
            }

            @Override
            public void onPause(VideoPlayer videoPlayer) {
            }

            @Override
            public void onPreparing(VideoPlayer videoPlayer) {
            }

            @Override
            public void onPrepared(VideoPlayer videoPlayer) {
            }

            @Override
            public void onCompletion(VideoPlayer videoPlayer) {
            }

            @Override
            public void onToggleControls(VideoPlayer videoPlayer, boolean controlsShown) {
                VideoPlayerActivity.this.toggleControls();
            }

            @Override
            public void onError(VideoPlayer videoPlayer, Exception exc) {
            }
        });

        if (backPressCount % 3 == 0) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This method only switches items to visible. For example, type 0 unsaved shows save, type
        // 0 saved shows delete, type 1 shows delete, and any other type makes neither visible
        // here.
        getMenuInflater().inflate(R.menu.image_slider_menu, menu);
        MenuItem saveItem = menu.findItem(R.id.item_save_image);
        MenuItem deleteItem = menu.findItem(R.id.item_delete);

        int i = videoType;
        if (i == 0) {
            if (this.mediaItem.saved) {
                deleteItem.setVisible(true);
            } else {
                saveItem.setVisible(true);
            }
        } else if (i == 1) {
            deleteItem.setVisible(true);
        }
        return true;
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.item_delete:

                // The positive button deletes through fileManager and calls showEmpty only on
                // success. For type 1 the activity then closes whether or not the delete
                // succeeded. The negative button only dismisses the dialog.
                ConfirmDialog.create(this, getString(R.string.title_delete_confirm_dialog), getString(R.string.msg_alert_delete_item_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        StatusSliderHolder holder = VideoPlayerActivity.this.presenter;
                        if (holder.fileManager.deleteSavedStatus(VideoPlayerActivity.this.mediaItem)) {
                            holder.item.showEmpty();
                        }
                        item.setVisible(false);
                        item.setVisible(true);
                        if (videoType == 1) {
                            finish();
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
                break;
            case R.id.item_save_image:
                StatusSliderHolder holder = VideoPlayerActivity.this.presenter;
                // The snackbar appears only when saveStatus reports success. Nothing is shown on
                // failure.
                if (holder.fileManager.saveStatus(VideoPlayerActivity.this.mediaItem)) {
                    // hideLoading is what shows the confirmation snackbar.
                    holder.item.hideLoading();
                    VideoPlayerActivity.this.mediaItem.saved = true;
                    // Rebuilding the menu reruns onCreateOptionsMenu, which now sees saved as true
                    // and offers delete instead of save.
                    invalidateOptionsMenu();
                }

                item.setVisible(false);
                item.setVisible(true);
                break;
            // The send intent is limited to one fixed target package. If startActivity throws, for
            // example because no installed activity can handle it, a toast is shown. Both the try
            // and the catch end the switch case with their own break.
            case R.id.item_repost:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(this.mediaItem.value)));

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                    break;
                } catch (Exception e) {
                    Toast.makeText(this, "Please Install WhatsApp To Repost.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    break;
                }

            // A chooser lets the user pick any app that accepts a video stream. Unlike repost,
            // this path has no try/catch.
            case R.id.item_share:
                Intent intent1 = new Intent("android.intent.action.SEND");
                intent1.setType("video/*");
                intent1.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(this.mediaItem.value)));
                startActivity(Intent.createChooser(intent1, "Share Video Using"));
                break;
            case android.R.id.home:
                onBackPressed();

                break;
        }
        // true is returned for every id, including unhandled ones, so the superclass never sees a
        // menu selection.
        return true;
    }

    @Override
    public void onPause() {
        // Playback is paused before the superclass pause runs.
        this.videoPlayer.pause();
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);

        // First automatic hide, 100 ms after creation finishes.
        scheduleHideControls(100);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onResume() {
        // onResume comes after onPostCreate, so this replaces a still-pending 100 ms hide with a
        // 1000 ms one.
        scheduleHideControls(1000);
        super.onResume();
    }

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so all
     * three Runnables run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Applies a fixed set of system UI flags to the player view. hideControls posts it and
     * toggleControls cancels it.
     */
    public final Runnable hideUiRunnable = new Runnable() {
        @Override
        @SuppressLint("InlinedApi")
        public void run() {
            VideoPlayerActivity.this.videoPlayer.setSystemUiVisibility(4871);
        }
    };

    /**
     * Starts false, so the first toggleControls call shows the controls.
     */
    public boolean controlsVisible;

    public final Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            VideoPlayerActivity.this.hideControls();
        }
    };
    /**
     * Checks for null because the activity may have no support action bar.
     */
    public final Runnable showActionBarRunnable = new Runnable() {
        @Override
        public void run() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    };


    /**
     * Hides the bar at once and cancels a pending show. It applies the UI flags 300 ms later.
     */
    public void hideControls() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        this.controlsVisible = false;
        this.handler.removeCallbacks(this.showActionBarRunnable);
        this.handler.postDelayed(this.hideUiRunnable, 300);
    }

    /**
     * For example, with controlsVisible false, a call sets another flag set at once, cancels any
     * pending hide, and shows the bar after 300 ms. The next call then goes through hideControls.
     */
    public void toggleControls() {

        if (this.controlsVisible) {
            hideControls();
            return;
        }
        this.videoPlayer.setSystemUiVisibility(1536);

        this.controlsVisible = true;
        this.handler.removeCallbacks(this.hideUiRunnable);
        this.handler.postDelayed(this.showActionBarRunnable, 300);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void hideLoading() {
        // Shown only after a successful save, anchored to rootLayout.
        Snackbar.make(rootLayout, "Image saved", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Static, so every instance of this activity in the process shares one count.
     */
    public static int backPressCount = 0;
}
