/*
 * Robolectric tests for the video player screen, run on a fake 60-second clip whose length is
 * registered with the MediaPlayer shadow. videoIntent makes the file and the launch intent, and
 * open builds the activity through every lifecycle step. touch and swipe feed synthetic
 * MotionEvents to the player view. idle moves the paused main looper's clock so posted work, such
 * as hiding controls or applying a seek, actually runs. The tests read package-visible fields of
 * the activity and player directly.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.imageslider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.PageEntry;
import app.status.saver.StatusFileManager;
import app.videoplayer.gesture.PlayerListener;
import app.videoplayer.gesture.SwipeGestureListener;
import com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivityTest;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.CaptionsView;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    // A 60 s video in the status folder (type 0) or the saved folder (type 1), known to the
    // MediaPlayer shadow.
    private Intent videoIntent(String dir, int videoType) throws IOException {
        File video = GalleryActivityTest.media(dir, "clip.mp4", 1000_000L);
        // MediaInfo(60000, 100) gives this Uri a 60000 ms duration and a 100 ms prepare delay; the
        // shadow rejects a data source it has no info for, so the player could not load the file
        // without this.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video)),
                new ShadowMediaPlayer.MediaInfo(60000, 100));
        PageEntry entry = new PageEntry(video.getName(), video.getAbsolutePath(), video.lastModified(), false, true);
        // The extra keys must match what the activity reads; videoType decides status or saved
        // behaviour, such as which menu items show.
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("videoData", entry).putExtra("videoType", videoType);
    }

    private VideoPlayerActivity open(String dir, int videoType) throws IOException {
        // setup() runs create, start, postCreate, resume and visible; idling 1500 ms passes the
        // 100 ms prepare delay, so playback has started by the time the test goes on.
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, videoIntent(dir, videoType)).setup().get();
        idle(1500);
        return activity;
    }

    private void touch(View view, int action, float x) {
        // Down time and event time are both now, y is fixed at 100 and there is no meta state;
        // only the action and x vary.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 100, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void idle(long millis) {
        // Runs every main-looper task due within millis and advances the fake clock by that much;
        // idle(0) runs only work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void openPlaysTheFileAndTapShowsControls() throws IOException {
        // Only create() runs here, so the callback can be wrapped before start and resume make the
        // player report events.
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                videoIntent(StatusFileManager.statusDirPath, 0)).create();
        VideoPlayer player = controller.get().videoPlayer;
        final PlayerListener activityCallback = player.callback;
        final List<String> events = new ArrayList<>();
        // Logs each callback name and forwards the call to the activity's own callback, so
        // behaviour is unchanged; onProgressChanged is skipped because its count depends on how
        // long the clock runs.
        player.setCallback((PlayerListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{PlayerListener.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("onProgressChanged")) {
                        events.add(method.getName());
                    }
                    return method.invoke(activityCallback, args);
                }));
        controller.start().postCreate(null).resume().visible();
        idle(1500);

        assertEquals(Uri.fromFile(new File(controller.get().mediaItem.value)), shadowOf(player.mediaPlayer).getSourceUri());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("[onPreparing, onLoadingChanged, onLoadingChanged, onPrepared, onStart]", events.toString());
        assertEquals(View.GONE, player.controlsView.getVisibility());
        assertFalse(controller.get().getActionBar().isShowing());

        // A down and an up at the same spot form a single tap, which shows both the controls and
        // the action bar once the looper runs.
        touch(player, MotionEvent.ACTION_DOWN, 100);
        touch(player, MotionEvent.ACTION_UP, 100);
        idle(500);
        assertEquals(View.VISIBLE, player.controlsView.getVisibility());
        assertTrue(controller.get().getActionBar().isShowing());

        controller.pause();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals("onPause", events.get(events.size() - 1));
    }

    @Test
    public void saveCopiesTheStatusAndShowsImageSaved() throws IOException {
        VideoPlayerActivity activity = open(StatusFileManager.statusDirPath, 0);
        File savedDir = new File(Environment.getExternalStorageDirectory() + StatusFileManager.savedDirPath);
        Menu menu = activity.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.item_save_image).isVisible());
        assertFalse(menu.findItem(R.id.item_delete).isVisible());

        // The handler runs synchronously; the copy keeps its file name, and the message is
        // expected as the newest child of the content frame, worded as for images.
        menu.performIdentifierAction(R.id.item_save_image, 0);
        assertTrue(new File(savedDir, "clip.mp4").exists());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("Image saved", ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void repostAndShareSendTheVideoFile() throws IOException {
        VideoPlayerActivity activity = open(StatusFileManager.statusDirPath, 0);
        Uri video = Uri.fromFile(new File(activity.mediaItem.value));
        Menu menu = activity.toolbar.getMenu();
        // Repost targets one fixed package and carries the file Uri as the stream extra.
        menu.performIdentifierAction(R.id.item_repost, 0);
        Intent repost = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(video, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        // Share goes through a chooser, so the stream is read from the send intent wrapped in
        // EXTRA_INTENT.
        menu.performIdentifierAction(R.id.item_share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(video, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenRemovesTheSavedVideoAndCloses() throws IOException {
        VideoPlayerActivity activity = open(StatusFileManager.savedDirPath, 1);
        File saved = new File(activity.mediaItem.value);
        Menu menu = activity.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.item_delete).isVisible());

        menu.performIdentifierAction(R.id.item_delete, 0);
        // The menu press only asks for confirmation; the file stays until the positive button is
        // clicked and idle(0) runs the posted work.
        assertTrue(saved.exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(saved.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doubleTapAndSwipeSeek() throws IOException {
        VideoPlayerActivity activity = open(StatusFileManager.statusDirPath, 0);
        VideoPlayer player = activity.videoPlayer;
        View playButton = activity.findViewById(R.id.video_play);
        // The video is playing after open, so this click pauses it; a still position lets the
        // later asserts compare exact values.
        playButton.performClick();
        int width = player.viewWidth;
        int start = player.getCurrentPosition();
        // The test sets lastTapTime on this gesture listener so the second tap counts as coming at
        // once.
        SwipeGestureListener taps = (SwipeGestureListener) shadowOf(player).getOnTouchListener();
        for (int i = 0; i < 2; i++) {
            if (i == 1) {
                // The second tap lands at once after the first, however slow the machine is.
                taps.lastTapTime = System.currentTimeMillis();
            }
            touch(player, MotionEvent.ACTION_DOWN, width - 10);
            touch(player, MotionEvent.ACTION_UP, width - 10);
        }
        idle(0);
        // Two taps near the right edge jump exactly 10000 ms ahead and show a "10 seconds" label;
        // 500 ms later the label and the controls are hidden.
        assertEquals(start + 10000, player.getCurrentPosition());
        assertEquals("10 seconds", player.forwardText.getText().toString());
        assertEquals(View.VISIBLE, player.forwardText.getVisibility());
        idle(500);
        assertEquals(View.GONE, player.forwardText.getVisibility());
        assertEquals(View.GONE, player.controlsView.getVisibility());

        // A swipe to the right by a quarter of the width previews, then applies, a quarter of the
        // 60 s video; a paused video stays paused.
        start = player.getCurrentPosition();
        // Down at 10 px, a move to 130 px locks the swipe, and the further width / 4 gives 60000 /
        // 4 = 15000 ms; for a view 480 px wide, the swipe ends at 250 px.
        swipe(player, 10, 130, 130 + width / 4);
        assertEquals(start + 15000, player.getCurrentPosition());
        assertFalse(player.mediaPlayer.isPlaying());
        // A playing video goes on after a swipe back.
        playButton.performClick();
        swipe(player, width - 10, width - 130, width - 130 - width / 4);
        assertTrue(player.getCurrentPosition() < start + 15000);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    /**
     * from is the down point, lock the first move and to the last; while the finger is down,
     * playback is held and the overlay shows; lifting and idling apply the seek and hide the
     * overlay.
     */
    private void swipe(VideoPlayer player, int from, int lock, int to) {
        touch(player, MotionEvent.ACTION_DOWN, from);
        touch(player, MotionEvent.ACTION_MOVE, lock);
        touch(player, MotionEvent.ACTION_MOVE, to);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, player.gestureOverlay.getVisibility());
        touch(player, MotionEvent.ACTION_UP, to);
        idle(0);
        assertEquals(View.GONE, player.gestureOverlay.getVisibility());
    }

    @Test
    public void captionsShowTheOneActiveAtThePosition() throws IOException {
        VideoPlayerActivity activity = open(StatusFileManager.statusDirPath, 0);
        // Pausing holds the position at the seek target, so the caption check does not race
        // playback.
        activity.findViewById(R.id.video_play).performClick();
        CaptionsView captions = activity.findViewById(R.id.video_captions);
        // Captions are keyed by start time in ms; this one spans 1000 to 3000 ms, so a seek to
        // 2000 falls inside it.
        captions.captions = new TreeMap<>();
        CaptionsView.Caption caption = new CaptionsView.Caption();
        caption.endTime = 3000;
        caption.text = "<b>Hello</b>";
        captions.captions.put(1000L, caption);

        activity.videoPlayer.seekTo(2000);
        // After 100 ms the view has updated, and the <b> markup is gone from the text, leaving
        // Hello.
        idle(100);
        assertEquals("Hello", captions.getText().toString());
    }
}
