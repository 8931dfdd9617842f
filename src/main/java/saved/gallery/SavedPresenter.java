package saved.gallery;

import app.model.PageEntry;
import app.status.saver.SliderHolder;
import app.status.saver.StatusFileManager;
import java.util.List;

import rx.functions.Action1;

/**
 * Reads saved videos or images from StatusFileManager and pushes them into the view held in item,
 * which SavedFragment sets before its first call. Each load shows the current list or the empty
 * state, then subscribes to getSavedStatuses so every emitted status refetches the whole list and
 * redraws it. deleteItems removes entries one by one and reports once at the end.
 */
public class SavedPresenter extends SliderHolder<SavedView> {

    public StatusFileManager model;

    public SavedPresenter(StatusFileManager model) {
        this.model = model;
    }

    public void setLoading(boolean loading){
        item.setLoading(loading);
    }

    public void loadVideos(){
        final List<PageEntry> data = model.getSavedVideos();
        // A non-empty list is shown; an empty one switches the view to its "No Saved Videos Found"
        // state.
        if(!data.isEmpty()) {
            item.showVideos(data);
        }else {
            item.showEmpty();
        }
        //Subscribe to changes
        model.getSavedStatuses().subscribe(new Action1<PageEntry>() {
            @Override
            public void call(PageEntry value) {
                final List<PageEntry> data = model.getSavedVideos();
                if(!data.isEmpty())
                    item.showVideos(data);
                else
                    item.showEmpty();
            }
        });
    }

    public void loadImages(){
        final List<PageEntry> data = model.getSavedImages();
        // The image path falls back to hideEmpty rather than showEmpty when nothing is saved.
        if(!data.isEmpty())
            item.showImages(data);
        else
            item.hideEmpty();

        //Subscribe to changes
        model.getSavedStatuses().subscribe(new Action1<PageEntry>() {
            @Override
            public void call(PageEntry value) {
                final List<PageEntry> data = model.getSavedImages();
                if(!data.isEmpty())
                    item.showImages(data);
                else
                    item.hideEmpty();
            }
        });
    }

    public void deleteItems(List<PageEntry> items){
        // Three entries give three deleteSavedStatus calls followed by a single
        // showDeletedMessage.
        for(int i=0;i<items.size(); i++){
            model.deleteSavedStatus(items.get(i));
        }
        item.showDeletedMessage();
    }
}
