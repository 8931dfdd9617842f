/*
 * Reuses SavedImagesView's grid setup but loads status videos and opens the video player on tap.
 * It also listens for long presses on its adapter, and each press posts an ItemRemovalTask onto
 * the pressed cell. onItemRemoved redraws the grid from the interactor's itemStore.
 */
package saved.injection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.di.component.AppComponentImpl;
import app.model.PageEntry;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.VideoPlayerActivity;

import java.util.List;

import rx.functions.Action1;

/**
 * Grid of the status videos of statusDirPath; a tap opens the player, a long press takes the
 * video off the list.
 */
public class SavedImageController extends SavedImagesView implements SavedImagesInteractor.OnItemRemovedListener {

    // Takes the pressed item off the list once its cell is free.
    public class ControllerAction implements Action1<Integer> {
        public final SavedImageController controller = SavedImageController.this;

        @Override
        public void call(Integer position) {
            // findViewByPosition returns the cell currently laid out for this position, or null
            // when that position has no view.
            View view = layoutManager.findViewByPosition(position);
            // post queues the task on the view's message queue, so it runs after the long-press
            // dispatch has returned.
            view.post(new ItemRemovalTask(this, position, view));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass injects, inflates, wires the grid and runs the first load. Because load
        // is overridden, that first load already shows videos.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Registers this screen as the interactor's listener, so the interactor can reach
        // onItemRemoved.
        interactor.listener = this;
        repository.longClickSubject.asObservable().subscribe(new ControllerAction());
        return rootView;
    }

    @Override
    public void inject(AppComponentImpl component) {
        // The superclass calls this from onCreateView instead of its own version, so this subclass
        // is filled by savedImageControllerMembersInjector.
        component.savedImageControllerMembersInjector.injectMembers(this);
    }

    @Override
    public List<PageEntry> load() {
        // Replaces the interactor's itemStore with the video list, so a later onItemRemoved also
        // shows videos.
        return interactor.loadVideos();
    }

    @Override
    public void open(PageEntry entry) {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        intent.putExtra("videoType", 0);
        // PageEntry travels as a Parcelable extra. Its enabled flag comes back false after the
        // parcel round trip, as PageEntryTest shows.
        intent.putExtra("videoData", entry);
        startActivity(intent);
    }

    @Override
    public void onItemRemoved() {
        // Shows itemStore itself, not a copy, so the adapter and the interactor share one list.
        showItems(interactor.itemStore);
    }
}
