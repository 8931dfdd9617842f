/*
 * Exercises the gallery screen by writing real files under Robolectric's external storage, opening
 * the activity and inspecting the fragment placed in the frame container. The helpers here write
 * media with chosen modification times, idle the main looper so fragment transactions and loads
 * finish, read item keys from the grid and click bottom-navigation tabs. SavedListsTest and
 * ImageSliderActivityTest reuse them. Which fragment appears depends on the tab and on the
 * activity's showPictures flag, and which files appear depends on StatusFileManager's static
 * folder paths, which drawer items change.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PageEntry;
import app.status.saver.StatusFileManager;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.ImageSliderActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.VideoPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import saved.gallery.SavedFragment;
import saved.gallery.SavedImagesFragment;
import saved.injection.SavedImageController;
import saved.injection.SavedImagesView;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @After
    public void resetFolders() {
        // The paths are static fields that outlive a single test; without this reset, a drawer
        // test would leave later tests reading the GB or Business folders.
        StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
        StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp";
    }

    // Writes a small picture, or a few bytes for a video, with the given age.
    public static File media(String folder, String name, long time) throws IOException {
        // The folder is appended straight onto the storage root path, so it must begin with a
        // slash; parent folders are created as needed.
        File file = new File(Environment.getExternalStorageDirectory() + folder, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".mp4")) {
                // Only the .mp4 name matters for the tests, which need such files to land on the
                // videos tab; these four bytes just give the file some content.
                out.write(new byte[]{0, 0, 0, 24});
            } else {
                // A 4x4 PNG gives picture files real image content, even when the name ends in
                // .jpg.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Sets the modification time the lists sort on; a later time lists first.
        file.setLastModified(time);
        return file;
    }

    public static GalleryActivity open() {
        GalleryActivity gallery = Robolectric.setupActivity(GalleryActivity.class);
        // Idling lets the first fragment and its file load finish before a test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    public static Fragment shown(GalleryActivity gallery) {
        // Idles first so a tab or drawer click has replaced the fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery.getFragmentManager().findFragmentById(R.id.frame);
    }

    // The keys of the listed items, in grid order.
    public static List<String> listed(Fragment fragment) {
        // Reads the recycler's first child as a ViewGroup whose children are the cells; each
        // cell's thumbnail carries the item key as its transition name.
        ViewGroup grid = (ViewGroup) ((RecyclerView) fragment.getView().findViewById(R.id.images_recycler_view)).getChildAt(0);
        List<String> keys = new ArrayList<>();
        for (int index = 0; index < grid.getChildCount(); index++) {
            keys.add(grid.getChildAt(index).findViewById(R.id.image_thumbnail).getTransitionName());
        }
        return keys;
    }

    /**
     * Clicks the bottom-navigation child at this index: 0 is the pictures tab, 1 the videos tab.
     */
    public static void tab(GalleryActivity gallery, int index) {
        ((ViewGroup) gallery.findViewById(R.id.main_bottom_navigation)).getChildAt(index).performClick();
    }

    @Test
    public void opensOnStatusPicturesNewestFirstAndAsksForStorage() throws IOException {
        // Times of 1000000, 3000000 and 2000000 ms give the picture order new, mid, old; the
        // 4000000 clip is newest overall but shows only on the videos tab.
        media(StatusFileManager.statusDirPath, "old.jpg", 1000_000L);
        media(StatusFileManager.statusDirPath, "new.png", 3000_000L);
        media(StatusFileManager.statusDirPath, "mid.jpg", 2000_000L);
        media(StatusFileManager.statusDirPath, "clip.mp4", 4000_000L);
        GalleryActivity gallery = open();

        Fragment pictures = shown(gallery);
        assertSame(SavedImagesView.class, pictures.getClass());
        assertEquals(List.of("new.png", "mid.jpg", "old.jpg"), listed(pictures));
        // Opening the gallery requests write access to external storage.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);

        RecyclerView grid = pictures.getView().findViewById(R.id.images_recycler_view);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        Intent slider = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageSliderActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals(0, slider.getIntExtra("imageType", -1));
        assertEquals("mid.jpg", ((PageEntry) slider.getParcelableExtra("imageData")).key);

        tab(gallery, 1);
        Fragment videos = shown(gallery);
        ((ViewGroup) ((ViewGroup) videos.getView().findViewById(R.id.images_recycler_view)).getChildAt(0)).getChildAt(0).performClick();
        Intent player = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(0, player.getIntExtra("videoType", -1));
        assertEquals("clip.mp4", ((PageEntry) player.getParcelableExtra("videoData")).key);
    }

    @Test
    public void emptyStatusFolderShowsTheEmptyMessage() {
        // No files are written, so the default status folder is empty.
        Fragment pictures = shown(open());
        TextView message = pictures.getView().findViewById(R.id.msg_no_media_text_view);
        assertTrue(message.isShown());
        assertEquals("No Statuses Found", message.getText().toString());
        assertFalse(pictures.getView().findViewById(R.id.images_recycler_view).isShown());
    }

    @Test
    public void tabsShowStatusOrSavedListsByShowPictures() {
        GalleryActivity gallery = open();
        tab(gallery, 1);
        assertSame(SavedImageController.class, shown(gallery).getClass());
        tab(gallery, 0);
        assertSame(SavedImagesView.class, shown(gallery).getClass());

        // The flag is read on each tab click: true gives the status fragments, false the saved
        // ones.
        gallery.showPictures = false;
        tab(gallery, 1);
        assertSame(SavedFragment.class, shown(gallery).getClass());
        tab(gallery, 0);
        assertSame(SavedImagesFragment.class, shown(gallery).getClass());
    }

    @Test
    public void drawerItemsLoadTheirFoldersAndCloseTheDrawer() throws IOException {
        media("/GBWhatsApp/Media/.Statuses/", "gb.jpg", 1000_000L);
        media("/StatusSaver/WhatsApp Business", "kept.jpg", 1000_000L);
        GalleryActivity gallery = open();
        ViewGroup drawer = gallery.findViewById(R.id.nav_view);

        ArrayList<View> toggle = new ArrayList<>();
        // Finds the toolbar's drawer toggle by its content description, the Open string.
        gallery.toolbar.findViewsWithText(toggle, gallery.getString(R.string.Open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        assertTrue(drawer.isShown());
        // Drawer child 2 sets statusDirPath to the GB folder, reloads the list and closes the
        // drawer.
        drawer.getChildAt(2).performClick();
        assertEquals("/GBWhatsApp/Media/.Statuses/", StatusFileManager.statusDirPath);
        assertEquals(List.of("gb.jpg"), listed(shown(gallery)));
        assertFalse(drawer.isShown());

        tab(gallery, 1);
        // Drawer child 6 sets savedDirPath to the Business folder; even when the videos tab is
        // active, it shows the saved pictures list and selects tab 0.
        drawer.getChildAt(6).performClick();
        assertEquals("/StatusSaver/WhatsApp Business", StatusFileManager.savedDirPath);
        Fragment saved = shown(gallery);
        assertSame(SavedImagesFragment.class, saved.getClass());
        assertEquals(List.of("kept.jpg"), listed(saved));
        assertTrue(((ViewGroup) gallery.findViewById(R.id.main_bottom_navigation)).getChildAt(0).isSelected());
    }

    @Test
    public void drawerSharesAndRatesTheApp() {
        GalleryActivity gallery = open();
        ViewGroup drawer = gallery.findViewById(R.id.nav_view);
        // Child 10 shares a Play Store link through a chooser, and child 11 opens that link; both
        // build it from the package name.
        drawer.getChildAt(10).performClick();
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Scan, save statuses and chat directly with this app: "
                        + "https://play.google.com/store/apps/details?id=" + gallery.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        drawer.getChildAt(11).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + gallery.getPackageName(),
                shadowOf(gallery).getNextStartedActivity().getDataString());
    }

    @Test
    public void longPressTakesAStatusVideoOffTheList() throws IOException {
        media(StatusFileManager.statusDirPath, "a.mp4", 1000_000L);
        media(StatusFileManager.statusDirPath, "b.mp4", 2000_000L);
        GalleryActivity gallery = open();
        tab(gallery, 1);
        SavedImageController videos = (SavedImageController) shown(gallery);
        assertEquals(List.of("b.mp4", "a.mp4"), listed(videos));

        RecyclerView grid = videos.getView().findViewById(R.id.images_recycler_view);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a.mp4"), listed(videos));
        assertEquals(1, videos.interactor.itemStore.size());
        assertTrue(new File(Environment.getExternalStorageDirectory() + StatusFileManager.statusDirPath, "b.mp4").exists());
    }
}
