/*
 * Holds a StatusFileManager and replaces itemStore with whichever list was loaded last, pictures
 * or videos. It returns that same list, so the view and this object share one reference.
 */
package saved.injection;

import app.model.PageEntry;
import app.status.saver.StatusFileManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the status lists: reads the status pictures or videos and keeps the entries on
 * screen in itemStore.
 */
public class SavedImagesInteractor {

    public interface OnItemRemovedListener {
        void onItemRemoved();
    }

    public StatusFileManager model;
    /**
     * Empty until the first load. Each load replaces this list rather than filling it.
     */
    public List<PageEntry> itemStore = new ArrayList<>();
    /**
     * SavedImageController sets this to itself; SavedImagesView never assigns it.
     */
    public OnItemRemovedListener listener;

    public SavedImagesInteractor(StatusFileManager model) {
        this.model = model;
    }

    public List<PageEntry> loadImages() {
        itemStore = model.getStatusImages();
        return itemStore;
    }

    public List<PageEntry> loadVideos() {
        itemStore = model.getStatusVideos();
        return itemStore;
    }
}
