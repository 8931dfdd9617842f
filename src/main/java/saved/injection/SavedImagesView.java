/*
 * A fragment that, on each onCreateView, injects itself from the application component, builds a
 * three-column grid around the injected adapter, and loads and shows the interactor's items. Taps
 * reach open through the adapter's clickSubject. Pull-to-refresh reloads the same way as the first
 * load. SavedImageController overrides load, open and inject to show videos with a different
 * injector and player.
 */
package saved.injection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.component.AppComponentImpl;
import app.model.PageEntry;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.ImageSliderActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.TheApplication;

import java.util.List;

import rx.functions.Action1;

/**
 * Grid of the status pictures of statusDirPath; a tap opens the image slider at that picture.
 */
public class SavedImagesView extends Fragment {
    public SavedImagesInteractor interactor;
    public SavedImageRepository repository;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first because every step below uses repository or interactor. The cast
        // expects the manifest's Application to be TheApplication.
        inject((AppComponentImpl) ((TheApplication) getActivity().getApplication()).getAppComponent());
        View rootView = inflater.inflate(R.layout.fragment_saved_pics, container, false);
        recyclerView = rootView.findViewById(R.id.images_recycler_view);
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        emptyText = rootView.findViewById(R.id.msg_no_media_text_view);
        // Three columns laid out left to right, so zero-based position 4 sits in the second row,
        // second column.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // The same adapter stays attached for the fragment's life; showItems swaps the adapter's
        // list, not the adapter.
        recyclerView.setAdapter(repository);
        repository.clickSubject.asObservable().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                // The position is looked up when the tap happens, so it indexes whatever list the
                // adapter holds at that moment.
                open(repository.getItem(position));
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showItems(load());
                // load runs synchronously on the main thread, so the spinner can stop as soon as
                // the items are shown.
                refreshLayout.setRefreshing(false);
            }
        });
        // The first load completes before the view is returned.
        showItems(load());
        return rootView;
    }

    public void inject(AppComponentImpl component) {
        // SavedImageController overrides this to use savedImageControllerMembersInjector instead.
        component.savedImagesViewMembersInjector.injectMembers(this);
    }

    public List<PageEntry> load() {
        return interactor.loadImages();
    }

    public void open(PageEntry entry) {
        Intent intent = new Intent(getActivity(), ImageSliderActivity.class);
        // Passes type 0 and only the tapped entry, not the whole list.
        intent.putExtra("imageType", 0);
        intent.putExtra("imageData", entry);
        startActivity(intent);
    }

    // The adapter shows the same list object, so a change to the interactor's list shows too.
    public void showItems(List<PageEntry> items) {
        repository.items = items;
        repository.notifyDataSetChanged();
        // An empty list hides the grid and shows the message: zero statuses leave the RecyclerView
        // gone and the text visible.
        recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // The text is set on every call, even when the view is then hidden.
        emptyText.setText("No Statuses Found");
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
