/*
 * Covers the gallery's saved-media lists. The tests list and open saved pictures and videos,
 * multi-select items to delete or share them, delete a single item and show the empty message
 * until pull to refresh finds a file. GalleryActivityTest's helpers write the files and read the
 * shown fragment, and openSaved clicks drawer child 5 to switch to the saved lists before choosing
 * a tab. Files go into the default saved folder held in SAVED. resetFolders restores the static
 * paths afterwards because drawer items write to those fields.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import static com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivityTest.listed;
import static com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivityTest.media;
import static com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivityTest.shown;
import static com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.PageEntry;
import app.status.saver.StatusFileManager;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.ImageSliderActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.VideoPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {
    public static final String SAVED = "/StatusSaver/WhatsApp";

    @After
    public void resetFolders() {
        StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
        StatusFileManager.savedDirPath = SAVED;
    }

    // The gallery with its saved lists chosen in the drawer; index 0 pictures, 1 videos.
    public static GalleryActivity openSaved(GalleryActivity gallery, int tab) {
        ((ViewGroup) gallery.findViewById(R.id.nav_view)).getChildAt(5).performClick();
        tab(gallery, tab);
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    /**
     * Reads cells the same way listed does; position 0 is the newest item.
     */
    public static View cell(Fragment list, int position) {
        ViewGroup grid = (ViewGroup) ((ViewGroup) list.getView().findViewById(R.id.images_recycler_view)).getChildAt(0);
        return grid.getChildAt(position);
    }

    /**
     * Path of a file in the default saved folder, used to check existence after deletes.
     */
    public static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory() + SAVED, name);
    }

    @Test
    public void savedPicturesAndVideosListAndOpenTheTappedOne() throws IOException {
        // Times 1000000, 2000000 and 3000000 ms put new.png before old.jpg on the pictures tab and
        // clip.mp4 alone on the videos tab.
        media(SAVED, "old.jpg", 1000_000L);
        media(SAVED, "new.png", 2000_000L);
        media(SAVED, "clip.mp4", 3000_000L);
        GalleryActivity gallery = openSaved(GalleryActivityTest.open(), 0);
        Fragment pictures = shown(gallery);
        assertEquals(List.of("new.png", "old.jpg"), listed(pictures));
        // Position 1 is old.jpg; imageType 1 marks a saved item, where status items get 0.
        cell(pictures, 1).performClick();
        Intent slider = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageSliderActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals(1, slider.getIntExtra("imageType", -1));
        assertEquals("old.jpg", ((PageEntry) slider.getParcelableExtra("imageData")).key);

        tab(gallery, 1);
        Fragment videos = shown(gallery);
        assertEquals(List.of("clip.mp4"), listed(videos));
        // Video cells show a play icon over the thumbnail.
        assertTrue(cell(videos, 0).findViewById(R.id.play_image_view).isShown());
        cell(videos, 0).performClick();
        Intent player = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("videoType", -1));
        assertEquals("clip.mp4", ((PageEntry) player.getParcelableExtra("videoData")).key);
    }

    @Test
    public void selectedItemsAreDeletedOnlyOnConfirm() throws IOException {
        media(SAVED, "a.jpg", 1000_000L);
        media(SAVED, "b.jpg", 2000_000L);
        media(SAVED, "c.jpg", 3000_000L);
        GalleryActivity gallery = openSaved(GalleryActivityTest.open(), 0);
        Fragment pictures = shown(gallery);
        ActionBar bar = gallery.getActionBar();

        // A long press enters selection mode, seen as the home-as-up display option. Tapping the
        // only selected cell deselects it and leaves the mode, and the up button leaves it too.
        cell(pictures, 0).performLongClick();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        cell(pictures, 0).performClick();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0);
        cell(pictures, 0).performLongClick();
        shadowOf(gallery).clickMenuItem(android.R.id.home);
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0);

        // With times 1000000 to 3000000 ms the order is c, b, a, so cells 0 and 2 are c.jpg and
        // a.jpg and the dialog counts 2 items.
        cell(pictures, 0).performLongClick();
        cell(pictures, 2).performClick();
        assertTrue(shadowOf(gallery).clickMenuItem(R.id.delete));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("2 items will be removed. Are you sure?", shadowOf(dialog).getMessage().toString());
        // The negative button cancels, so both selected files remain.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(saved("c.jpg").exists() && saved("a.jpg").exists());

        cell(pictures, 0).performLongClick();
        cell(pictures, 2).performClick();
        shadowOf(gallery).clickMenuItem(R.id.delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved("c.jpg").exists() || saved("a.jpg").exists());
        assertEquals(List.of("b.jpg"), listed(pictures));
        ArrayList<View> message = new ArrayList<>();
        gallery.findViewById(android.R.id.content).findViewsWithText(message, "Deleted", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, message.size());

        // The item's own delete control asks about that one item.
        cell(pictures, 0).findViewById(R.id.delete_picture).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(gallery.getString(R.string.msg_alert_delete_item_confirm), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the last item empties the list, which then shows the saved-images empty
        // message.
        assertFalse(saved("b.jpg").exists());
        assertEquals("No Saved Images Found",
                ((TextView) pictures.getView().findViewById(R.id.msg_no_media_text_view)).getText().toString());
    }

    @Test
    public void selectedItemsAreSharedInOneChooser() throws IOException {
        File first = media(SAVED, "a.jpg", 1000_000L);
        File second = media(SAVED, "b.jpg", 2000_000L);
        media(SAVED, "c.mp4", 3000_000L);
        GalleryActivity gallery = openSaved(GalleryActivityTest.open(), 0);
        // Cell 0 is b.jpg and cell 1 is a.jpg, so the stream list follows that selection order;
        // c.mp4 is not on the pictures tab.
        cell(shown(gallery), 0).performLongClick();
        cell(shown(gallery), 1).performClick();
        shadowOf(gallery).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals("Share images using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(List.of(Uri.fromFile(second), Uri.fromFile(first)),
                share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        tab(gallery, 1);
        // A single long-pressed clip on the videos tab is shared with the videos chooser title and
        // one stream.
        cell(shown(gallery), 0).performLongClick();
        shadowOf(gallery).clickMenuItem(R.id.share);
        chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals("Share Videos Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(1, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void emptyListsSayNothingIsSavedUntilAPullFindsAnItem() throws IOException {
        // Opens on the videos tab with an empty saved folder.
        GalleryActivity gallery = openSaved(GalleryActivityTest.open(), 1);
        Fragment videos = shown(gallery);
        TextView message = videos.getView().findViewById(R.id.msg_no_media_text_view);
        assertEquals("No Saved Videos Found", message.getText().toString());
        assertTrue(message.isShown());

        media(SAVED, "new.mp4", 1000_000L);
        View refresh = videos.getView().findViewById(R.id.swipeRefreshLayout);
        // A down at y 10 and a move to y 400 at the same x make a downward pull on the refresh
        // layout, which reloads the folder and finds new.mp4.
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 50, 400, 0));
        assertFalse(message.isShown());
        assertEquals(List.of("new.mp4"), listed(videos));

        // The pictures tab stays empty because only a video was added.
        tab(gallery, 0);
        assertEquals("No Saved Images Found", ((TextView) shown(gallery).getView()
                .findViewById(R.id.msg_no_media_text_view)).getText().toString());
    }
}
