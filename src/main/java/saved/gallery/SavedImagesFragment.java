/*
 * Shows saved images in a three-column grid and acts as the SavedView that the presenter drives.
 * Dependencies are injected in onCreateView, the fragment registers itself as the presenter's
 * item, then subscribes to the adapter's click, long-click, selection-mode and delete subjects
 * before asking the presenter to load. Taps open the image slider or, in selection mode, toggle
 * rows; long presses start selection mode, which shows a contextual menu whose delete and share
 * actions gather the selected entries. Deletion always goes through a confirmation dialog that
 * calls back into the presenter.
 */
package saved.gallery;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.core.view.ViewCompat;
import androidx.core.app.ActivityOptionsCompat;

import app.di.component.AppComponentImpl;
import app.model.PageEntry;
import com.google.android.material.snackbar.Snackbar;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.ImageSliderActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.ConfirmDialog;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.TheApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SavedImagesFragment extends Fragment implements SavedView {

    /**
     * Presenter and adapter are set by the injector at the start of onCreateView; every other view
     * field is bound right after.
     */
    public SavedPresenter presenter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyText;
    public SavedImagesAdapter adapter;
    public ProgressBar progressBar;
    public View rootView;

    @Override
    @SuppressLint("WrongConstant")
    public void setLoading(boolean loading) {

        // While loading, both the list and the empty text are hidden so only the progress bar
        // shows.
        if (loading) {
            // Show progressbar view
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Hide progressbar view
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openPlayer(int position, PageEntry data) {
        // Open the activity when user individually clicks on the image
        ImageView view = layoutManager.findViewByPosition(position).findViewById(
                R.id.image_thumbnail);

        Intent startIntent = new Intent(getActivity(), ImageSliderActivity.class);
        Bundle intentBundle = new Bundle();
        // Extras under these keys are read by ImageSliderActivity.
        intentBundle.putInt("imageType", 1);
        intentBundle.putParcelable("imageData", data);

        startIntent.putExtras(intentBundle);
        // The thumbnail's transition name is sent both as an extra and as the shared-element name
        // so the slider can match it.
        startIntent.putExtra("imageTransitionName", ViewCompat.getTransitionName(view));
        startActivity(startIntent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, ViewCompat.getTransitionName(view)).toBundle());
    }

    @Override
    public void showImages(List<PageEntry> images) {
        recyclerView.setVisibility(View.VISIBLE);
        // Ending the loading state goes through the presenter, which calls back into this view.
        presenter.setLoading(false);
        emptyText.setVisibility(View.GONE);
        // Replace the adapter's items and refresh the list
        adapter.images.clear();
        adapter.images = images;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showVideos(List<PageEntry> videos) {

    }

    @Override
    public void showDeletedMessage() {
        Snackbar.make(rootView,
                "Deleted", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void confirmDelete(final List<PageEntry> items) {
        String title = getString(R.string.title_delete_confirm_dialog);
        String message;
        // One item uses the string resource; otherwise the count is built in, e.g. 3 items gives
        // "3 items will be removed. Are you sure?".
        if (items.size() == 1) {
            message = getString(R.string.msg_alert_delete_item_confirm);
        } else {
            message = items.size()
                    + " items will be removed. Are you sure?";
        }

        ConfirmDialog.create(getActivity(), title, message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion happens only here, on the positive button, after the user
                        // confirms.
                        presenter.deleteItems(items);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void hideEmpty() {
        presenter.setLoading(false);
        recyclerView.setVisibility(View.GONE);
        // The empty state hides the grid and shows a fixed message.
        emptyText.setText("No Saved Images Found");
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void shareItems(List<PageEntry> items) {
        Intent shareIntent = new Intent(
                Intent.ACTION_SEND_MULTIPLE);
        // Every entry's file is sent as a file URI in one ACTION_SEND_MULTIPLE intent. An empty
        // list still opens the chooser.
        shareIntent.setType("image/jpg");
        // Container to hold the files to share
        ArrayList<Uri> filesToShare = new ArrayList<>();

        // Populate the list
        for (int i = 0; i < items.size(); i++) {
            // Each entry's value is used as a file path and turned into a file URI.
            filesToShare.add(Uri.fromFile(new File(items.get(i).value)));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, filesToShare);
        // Grant read permission on the shared streams to the app picked by the user
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent,
                "Share images using"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Overriding this method allows us to handle the menu bar
        inflater.inflate(R.menu.item_selected_contextual_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppComponentImpl) ((TheApplication) getActivity().getApplication())
                    .getAppComponent()).savedImagesFragmentInjector.injectMembers(this);
        rootView = inflater.inflate(R.layout.fragment_saved_pics, container, false);

        recyclerView = rootView.findViewById(R.id.images_recycler_view);
        progressBar = rootView.findViewById(R.id.progress_bar);
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        emptyText = (TextView) rootView.findViewById(R.id.msg_no_media_text_view);
        // Registers this fragment as the view the presenter calls back into.
        presenter.item = this;
        presenter.setLoading(true);

        // Three columns per row in the grid.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // In selection mode a tap toggles the row; otherwise it opens the slider for that entry.
        adapter.clickSubject.asObservable().
                subscribe(new Action1() {
                    @Override
                    public void call(Object value) {
                        Integer position = (Integer) value;
                        if (adapter.isSelectionMode()) {
                            adapter.toggleSelection(position);
                            // Removing the last selected row ends the mode, e.g. selection [4]
                            // tapped at 4 becomes [] and setSelectionMode(false) follows.
                            if (adapter.selectedPositions.isEmpty()) {
                                adapter.setSelectionMode(false);
                            }
                        } else {
                            presenter.item.openPlayer(position, adapter.getItem(position));
                        }
                    }
                });


        adapter.longClickSubject.asObservable().
                subscribe(new Action1() {
                    @Override
                    public void call(Object value) {
                        Integer position = (Integer) value;
                        // Long presses while already in selection mode are ignored; taps handle
                        // changes there.
                        if (!adapter.isSelectionMode()) {
                            // setSelectionMode clears the selection first, so after the toggle the
                            // pressed row is the only one selected.
                            adapter.setSelectionMode(true);
                            adapter.toggleSelection(position);
                        }

                    }
                });

        // Selection mode shows the contextual menu with an up arrow and hides the title; leaving
        // it restores the normal bar.
        adapter.selectionModeSubject.asObservable().
                subscribe(new Action1() {
                    @Override
                    public void call(Object value) {
                        Boolean active = (Boolean) value;
                        try {
                            if (active) {
                                setHasOptionsMenu(true);
                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
                            } else {
                                setHasOptionsMenu(false);
                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
                            }
                        } catch (Exception e) {
                            // Any exception from the action bar calls is caught and printed here
                            // rather than reaching the subscriber chain.
                            e.printStackTrace();
                        }
                    }
                });

        adapter.deleteSubject.asObservable().
                subscribe(new Action1() {
                    @Override
                    public void call(Object value) {
                        // A row's delete control always confirms a list holding just that row's
                        // entry.
                        Integer position = (Integer) value;
                        List<PageEntry> itemsToDelete = new ArrayList<>();
                        itemsToDelete.add(adapter.getItem(position));
                        presenter.item.confirmDelete(itemsToDelete);
                    }
                });

        presenter.setLoading(true);
        // Loading is shown before the load is requested so the grid stays hidden until results
        // arrive.
        presenter.loadImages();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadImages();
                // The swipe spinner is turned off right after loadImages returns; the fragment's
                // own progress bar covers the load.
                refreshLayout.setRefreshing(false);
            }
        });

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Process selected actions
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow in selection mode leaves the mode, which also clears the selection.
                adapter.setSelectionMode(false);
                break;
            case R.id.delete:
                // This is the adapter's own list, so entries are collected before
                // setSelectionMode(false) clears it below.
                List<Integer> positions = adapter.selectedPositions;
                List<PageEntry> selectedItems = new ArrayList<>();
                if (!positions.isEmpty()) {
                    for (int i = 0; i < positions.size(); i++) {
                        selectedItems.add(adapter.getItem(positions.get(i)));
                    }
                    // Delete selected items
                    presenter.item.confirmDelete(selectedItems);
                }
                // The dialog only asks for confirmation; the mode ends and the list reloads right
                // away.
                adapter.setSelectionMode(false);
                presenter.loadImages();
                break;

            case R.id.share:
                List<Integer> position = adapter.selectedPositions;
                List<PageEntry> selected = new ArrayList<>();
                if (!position.isEmpty()) {
                    for (int i = 0; i < position.size(); i++) {
                        // Positions are taken in selection order, not grid order.
                        selected.add(adapter.getItem(position.get(i)));
                    }
                    // Create the share intent and start the share activity
                    presenter.item.shareItems(selected);
                }
                adapter.setSelectionMode(false);
                presenter.loadImages();
                break;

            default:
                break;
        }

        // Every item, including unknown ids in the default branch, is reported as handled.
        return true;
    }

    @Override
    public void updateItem(int position, PageEntry item) {

    }

    @Override
    public void showEmpty() {

    }
}
