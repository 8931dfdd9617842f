package saved.gallery;

import app.model.PageEntry;
import app.status.saver.SliderView;
import java.util.List;

/**
 * SavedPresenter calls the loading, list, empty-state and deleted-message methods, while
 * SavedFragment reaches shareItems, openPlayer and confirmDelete through presenter.item.
 */
public interface SavedView extends SliderView{
    void setLoading(boolean state);
    void showVideos(List<PageEntry> items);
    void showImages(List<PageEntry> items);
    void showEmpty();
    void hideEmpty();
    void updateItem(int position, PageEntry item);
    void shareItems(List<PageEntry> items);
    void openPlayer(int position, PageEntry pageEntry);
    void confirmDelete(List<PageEntry> items);
    void showDeletedMessage();
}
