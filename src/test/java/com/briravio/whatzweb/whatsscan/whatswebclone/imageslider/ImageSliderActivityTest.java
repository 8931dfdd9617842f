/*
 * Opens ImageSliderActivity directly with an imageType and an imageData PageEntry in the intent,
 * backed by PNG files written into the status or saved folder. Type 0 is a status image and type 1
 * a saved one. The tests cover opening at the tapped entry and paging to its neighbours, and a
 * toolbar menu that offers save for status images and delete for saved ones. They also cover
 * copying into the saved folder, deleting after confirmation, and the repost and share intents.
 * resetPaths restores the static folder paths after each test.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.imageslider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.model.PageEntry;
import app.status.saver.StatusFileManager;
import com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivityTest;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageSliderActivityTest {
    /**
     * External storage root as Robolectric provides it; the saved-copy check builds its path from
     * it.
     */
    final File root = Environment.getExternalStorageDirectory();

    @After
    public void resetPaths() {
        StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
        StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp";
    }

    // PNG files in the folder, the later names newer, so the list order is the reverse.
    PageEntry[] images(String dir, String... names) throws IOException {
        PageEntry[] entries = new PageEntry[names.length];
        for (int i = 0; i < names.length; i++) {
            // Times start at a fixed base and rise 1000 ms per name, so the last name is newest
            // and lists first; each entry keeps the file's real modification time.
            File file = GalleryActivityTest.media(dir, names[i], 1_600_000_000_000L + i * 1000L);
            entries[i] = new PageEntry(names[i], file.getAbsolutePath(), file.lastModified(), false, false);
        }
        return entries;
    }

    ImageSliderActivity open(int type, PageEntry entry) {
        Intent intent = new Intent().putExtra("imageType", type).putExtra("imageData", entry);
        // setup runs the full lifecycle; idling afterwards lets the pager build its pages.
        ImageSliderActivity activity = Robolectric.buildActivity(ImageSliderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    ImageView page(ImageSliderActivity activity) {
        // The tests read the pager's first child as the current page after each open or swipe.
        return (ImageView) activity.viewPager.getChildAt(0);
    }

    Menu menu(ImageSliderActivity activity) {
        // Idles before reading so that a menu refresh after an action has been applied.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.toolbar.getMenu();
    }

    /**
     * Sends only a down and an up 50 ms apart, with no moves in between, then idles so the page
     * change settles.
     */
    void swipe(ViewPager pager, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensAtTheTappedImageAndPagesToItsNeighbours() throws IOException {
        PageEntry[] status = images(StatusFileManager.statusDirPath, "a.png", "b.jpg", "c.png");
        ImageSliderActivity activity = open(0, status[1]);
        // The list order is c, b, a, so b.jpg sits at index 1.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("b.jpg", page(activity).getTransitionName());
        assertNotNull(page(activity).getDrawable());

        int width = activity.viewPager.getWidth();
        // A finger moving left goes to a.png at index 2; two moves right then go back through
        // b.jpg to c.png at index 0.
        swipe(activity.viewPager, width - 10, 10);
        assertEquals("a.png", page(activity).getTransitionName());
        swipe(activity.viewPager, 10, width - 10);
        swipe(activity.viewPager, 10, width - 10);
        assertEquals("c.png", page(activity).getTransitionName());

        // An entry missing from the list leaves the pager empty, and up still closes it; no extras
        // closes the screen.
        PageEntry gone = new PageEntry("x.png", "/nowhere/x.png", 1, false, false);
        ImageSliderActivity empty = open(0, gone);
        assertEquals(0, empty.viewPager.getChildCount());
        shadowOf(empty).clickMenuItem(android.R.id.home);
        assertTrue(empty.isFinishing());
        assertTrue(Robolectric.buildActivity(ImageSliderActivity.class).setup().get().isFinishing());
    }

    @Test
    public void savingAStatusCopiesItIntoTheSavedFolder() throws IOException {
        PageEntry[] status = images(StatusFileManager.statusDirPath, "a.png");
        ImageSliderActivity activity = open(0, status[0]);
        assertTrue(menu(activity).findItem(R.id.item_save_image).isVisible());
        assertFalse(menu(activity).findItem(R.id.item_delete).isVisible());

        // Saving copies a.png into StatusSaver/WhatsApp under the root, shows a message as the
        // content's last child and adds the file to the presenter's saved list. It also swaps the
        // menu from save to delete.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.item_save_image));
        assertTrue(new File(root, "StatusSaver/WhatsApp/a.png").exists());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("Image saved", ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString());
        List<PageEntry> saved = activity.presenter.fileManager.getSavedImages();
        assertEquals("a.png", saved.get(0).key);
        assertFalse(menu(activity).findItem(R.id.item_save_image).isVisible());
        assertTrue(menu(activity).findItem(R.id.item_delete).isVisible());
    }

    @Test
    public void deletingASavedImageRemovesTheFileAndThePage() throws IOException {
        PageEntry[] saved = images(StatusFileManager.savedDirPath, "a.png", "b.png");
        // The saved order is b, a; deleting b after confirmation removes its file and leaves one
        // page, showing a.png.
        ImageSliderActivity activity = open(1, saved[1]);
        assertTrue(menu(activity).findItem(R.id.item_delete).isVisible());
        assertFalse(menu(activity).findItem(R.id.item_save_image).isVisible());

        shadowOf(activity).clickMenuItem(R.id.item_delete);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_alert_delete_item_confirm),
                shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(saved[1].value).exists());
        assertEquals(1, activity.pagerAdapter.getCount());
        assertEquals("a.png", page(activity).getTransitionName());
    }

    @Test
    public void repostAndShareSendTheImage() throws IOException {
        PageEntry[] status = images(StatusFileManager.statusDirPath, "a.png");
        ImageSliderActivity activity = open(0, status[0]);

        shadowOf(activity).clickMenuItem(R.id.item_repost);
        Intent repost = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, repost.getAction());
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals("image/*", repost.getType());
        assertEquals(Uri.fromFile(new File(status[0].value)), repost.getParcelableExtra(Intent.EXTRA_STREAM));

        // WhatsApp not installed: nothing resolves the intent
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.item_repost);
        assertEquals("Please Install WhatsApp To Repost.", ShadowToast.getTextOfLatestToast());
        // Turned off again so the share chooser below can start normally.
        shadowOf(activity.getApplication()).checkActivities(false);

        // Share goes through a chooser whose inner intent carries the same stream and has no
        // package set.
        shadowOf(activity).clickMenuItem(R.id.item_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals(Uri.fromFile(new File(status[0].value)), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(share.getPackage());
    }
}
