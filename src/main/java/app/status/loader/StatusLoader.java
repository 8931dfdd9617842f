/*
 * Each call replaces the gallery activity's content through replaceFragment with a fresh fragment:
 * SavedImagesView for statuses, SavedImagesFragment for saved items. No state is kept between
 * calls.
 */
package app.status.loader;

import com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivity;

import saved.gallery.SavedImagesFragment;
import saved.injection.SavedImagesView;

/**
 * Fills the gallery's frame with a pictures list: the statuses of statusDirPath, or the saved
 * items of savedDirPath.
 */
public class StatusLoader {

    public static void loadStatuses(GalleryActivity activity) {
        activity.replaceFragment(new SavedImagesView());
    }

    public static void loadSavedStatuses(GalleryActivity activity) {
        activity.replaceFragment(new SavedImagesFragment());
    }
}
