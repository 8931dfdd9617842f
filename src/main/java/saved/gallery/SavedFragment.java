/*
 * Shows saved videos in a three-column grid and acts as the SavedView that SavedPresenter drives
 * through its item field. onCreateView injects the presenter and adapter, points presenter.item
 * back at this fragment, subscribes to the adapter's click, long-click, selection-mode and delete
 * subjects, then asks for the first load. A tap opens the player or toggles selection, a long
 * press starts selection mode, and the contextual menu deletes or shares the selected entries.
 * Both delete paths go through confirmDelete, whose positive button hands the entries to the
 * presenter.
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

import app.di.component.AppComponentImpl;
import app.model.PageEntry;
import androidx.core.view.ViewCompat;
import androidx.core.app.ActivityOptionsCompat;
import com.google.android.material.snackbar.Snackbar;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.VideoPlayerActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.ConfirmDialog;
import com.briravio.whatzweb.whatsscan.whatswebclone.utils.TheApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SavedFragment extends Fragment implements SavedView {

    /**
     * These view references are set in onCreateView; setLoading, showVideos and showEmpty
     * dereference them, so those callbacks only work after the view is built.
     */
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public TextView messageView;
    public GridLayoutManager layoutManager;
    public View rootView;

    /**
     * Both are filled by the members injector at the start of onCreateView.
     */
    public SavedPresenter presenter;
    public SavedVideosAdapter adapter;


    @SuppressLint("WrongConstant")
    @Override
    public void setLoading(boolean state) {
        // true hides both the grid and the empty message behind the spinner; false shows the grid
        // but leaves the message alone, which is why showEmpty hides the grid again after turning
        // loading off.
        if(state){
            recyclerView.setVisibility(View.GONE);
            messageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }else {
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showVideos(List<PageEntry> items) {
        recyclerView.setVisibility(View.VISIBLE);
        // Goes through the presenter only to come back into setLoading(false) on this fragment.
        presenter.setLoading(false);
        messageView.setVisibility(View.GONE);
        // The old list is emptied and then the adapter's reference is pointed at the given list
        // object itself.
        adapter.items.clear();

        adapter.items = items;
        // notify the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty: this screen lists only videos, so image results from loadImages have no effect
     * here.
     */
    @Override
    public void showImages(List<PageEntry> items) {

    }

    @Override
    public void showEmpty() {
        presenter.setLoading(false);
        recyclerView.setVisibility(View.GONE);
        messageView.setText("No Saved Videos Found");
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void updateItem(int position, PageEntry item) {

    }

    @Override
    public void shareItems(List<PageEntry> items) {
        // Shares all given entries in one multi-item intent. Each value is a file path, sent as a
        // file URI, and read permission is granted so the receiving app can open them.
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("video/*");
        ArrayList<Uri> statusUris = new ArrayList<>();
        for(int i=0; i< items.size(); i++){
            statusUris.add(Uri.fromFile(new File(items.get(i).value)));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, statusUris);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent,"Share Videos Using"));

    }

    /**
     * Called only while setHasOptionsMenu(true) is in effect, which the selection-mode subscriber
     * sets only while items are being selected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.item_selected_contextual_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((AppComponentImpl) ((TheApplication)getActivity().getApplication()).getAppComponent()).savedFragmentMembersInjector.injectMembers(this);
        rootView       = inflater.inflate(R.layout.fragment_saved_pics, container, false);
        recyclerView   = rootView.findViewById(R.id.images_recycler_view);
        progressBar    = rootView.findViewById(R.id.progress_bar);
        refreshLayout  = rootView.findViewById(R.id.swipeRefreshLayout);
        messageView    = rootView.findViewById(R.id.msg_no_media_text_view);

        // Must come before any presenter call below, since the presenter reaches the view only
        // through item.
        presenter.item=this;

        presenter.setLoading(true);

        // Three thumbnails per row.
        layoutManager = new GridLayoutManager(getActivity(), 3);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.clickSubject.asObservable().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                // In selection mode a tap toggles the item, and removing the last selected item
                // leaves selection mode.
                if(adapter.isSelectionMode())
                {
                    adapter.toggleSelection(position);
                   if(adapter.selectedPositions.isEmpty())
                       adapter.setSelectionMode(false);
                }
                else {
                    // Outside selection mode, a tap on position 4 calls openPlayer(4, entry 4) on
                    // this fragment through presenter.item.
                    presenter.item.openPlayer(position, adapter.getItem(position));
                }
            }
        });

        adapter.longClickSubject.asObservable().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                // A long press starts selection mode with the pressed item selected; a long press
                // during selection mode does nothing.
                if(!adapter.isSelectionMode()){
                    adapter.setSelectionMode(true);
                    adapter.toggleSelection(position);
                }
            }
        });

        // Show the contextual menu and the home button while items are being selected
        adapter.selectionModeSubject.asObservable().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean selectionMode) {
                // Any failure, such as a detached fragment or an activity with no support action
                // bar, is only printed so the menu state change doesn't crash the screen.
                try {
                    if(selectionMode) {
                        setHasOptionsMenu(true);
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
                    } else {
                        setHasOptionsMenu(false);
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        adapter.deleteSubject.asObservable().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                // The single entry is wrapped in a list so the same confirmation used for
                // multi-item deletion handles it.
                ArrayList<PageEntry> items = new ArrayList<>();
                items.add(adapter.getItem(position));
                presenter.item.confirmDelete(items);
            }
        });

        presenter.setLoading(true);
        presenter.loadVideos();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh calls loadVideos again, which also subscribes to saved-status
                // changes again in the presenter.
                presenter.loadVideos();
                // loadVideos reads and shows the list before returning, so the refresh indicator
                // is cleared right after.
                refreshLayout.setRefreshing(false);
            }
        });

        return rootView;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The home button acts as a cancel for selection mode.
        if(id == android.R.id.home) {
            adapter.setSelectionMode(false);
        } else if(id == R.id.delete) {
            List<Integer> selectedItems = adapter.selectedPositions;
            if(!selectedItems.isEmpty()) {
                List<PageEntry> items = new ArrayList<>();
                // Entries are gathered in the order positions were stored; selected positions [2,
                // 0] yield entry 2 then entry 0.
                for(int i=0;i<selectedItems.size();i++){
                    items.add(adapter.getItem(selectedItems.get(i)));
                }
                presenter.item.confirmDelete(items);
            }
            adapter.setSelectionMode(false);
            // This reload runs as soon as the dialog is shown, before the user answers it.
            presenter.loadVideos();
        } else if(id == R.id.share) {
            List<Integer> selectedItems = adapter.selectedPositions;
            if(!selectedItems.isEmpty()) {
                List<PageEntry> items = new ArrayList<>();
                for(int i=0;i<selectedItems.size();i++){
                    items.add(adapter.getItem(selectedItems.get(i)));
                }
                presenter.item.shareItems(items);
            }
            adapter.setSelectionMode(false);
            presenter.loadVideos();
        }

        // Every item, including ids not handled above, is reported as handled.
        return true;
    }




    @Override
    public void confirmDelete(List<PageEntry> items) {

        String title = getString(R.string.title_delete_confirm_dialog);
        // One item uses the string resource; three items give "3 items will be removed. Are you
        // sure?".
        String message = items.size()==1 ? getString(R.string.msg_alert_delete_item_confirm) :
                items.size() +" items will be removed. Are you sure?";

        // The positive button deletes through the presenter, which then calls showDeletedMessage;
        // the negative one only dismisses.
        ConfirmDialog.create(getActivity(), title, message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Delete the selected files
                        presenter.deleteItems(items);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        ).show();
    }

    @Override
    public void openPlayer(int position, PageEntry pageEntry) {
        // Relies on the tapped cell being laid out; findViewByPosition returns null for a position
        // that isn't currently in the layout.
        View item = layoutManager.findViewByPosition(position);
                ImageView view = item.findViewById(R.id.image_thumbnail);
                // The same ViewCompat.getTransitionName(view) value is sent as imageTransitionName and
                // used to build the start options, so both sides refer to one name.
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("videoType",     1);
                bundle.putParcelable("videoData", pageEntry);
                intent.putExtras(bundle);

                String transitionName = ViewCompat.getTransitionName(view);
                intent.putExtra("imageTransitionName", transitionName);

                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                        view, ViewCompat.getTransitionName(view));
                startActivity(intent, options.toBundle());
    }

    @Override
    public void showDeletedMessage() {
        // Anchored on the fragment's root view; the presenter calls this once after all entries of
        // a delete are removed.
        Snackbar.make(rootView,"Deleted",Snackbar.LENGTH_LONG)
                .show();
    }
}
