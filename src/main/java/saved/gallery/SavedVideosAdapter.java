/*
 * Binds each entry to a grid cell. Glide loads the entry's file as a centre-cropped thumbnail,
 * selected cells are padded and tinted, and a play icon shows for enabled entries. Taps, long
 * presses and delete-control taps go to small listener objects built around this adapter and the
 * cell's holder. Selection lives in a list of positions kept beside items, and toggleSelection and
 * setSelectionMode change it. SavedImageRepository reuses this binding for the status grids.
 */
package saved.gallery;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PageEntry;
import androidx.core.view.ViewCompat;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

/**
 * Grid adapter for saved entries. items is replaced by reference from outside, and
 * selectedPositions holds indexes into items.
 */
public class SavedVideosAdapter extends RecyclerView.Adapter<SavedVideosAdapter.ViewHolder> {

    /**
     * Used by Glide.with, by the layout inflater and by the highlight colour lookup in the
     * constructor.
     */
    public Context context;
    /**
     * Only stored and returned here. Change it through setSelectionMode, which also clears the
     * selection and publishes the new mode.
     */
    public boolean selectionMode = false;
    /**
     * The adapter only publishes on these subjects. SavedFragment subscribes and reacts.
     */
    public final PublishSubject<Integer> clickSubject = PublishSubject.create();
    /**
     * Receives the new mode on every setSelectionMode call.
     */
    public final PublishSubject<Boolean> selectionModeSubject = PublishSubject.create();
    public final PublishSubject<Integer> deleteSubject = PublishSubject.create();

    /**
     * SavedImageController subscribes to this on its SavedImageRepository and takes the item at
     * the published position off the grid.
     */
    public final PublishSubject<Integer> longClickSubject = PublishSubject.create();
    /**
     * Read once in the constructor. MULTIPLY multiplies each thumbnail channel by this colour, so
     * white pixels take on the colour and darker ones darken further.
     */
    public int highlightColor;

    /**
     * getItemCount and every bind read this list directly. After replacing it, the caller must
     * notify the adapter, as SavedImagesView.showItems does.
     */
    public List<PageEntry> items;
    /**
     * Nothing here adjusts these positions when items is replaced. Only setSelectionMode empties
     * the list.
     */
    public List<Integer> selectedPositions;

    /**
     * Both lists start empty, so getItemCount is 0 and no cell binds before items is assigned.
     */
    public SavedVideosAdapter(Context context){
        this.context         = context;
        this.items           = new ArrayList<>();
        this.selectedPositions = new ArrayList<>();
        this.highlightColor  = context.getResources().getColor(R.color.savedSelectedItemColor);
    }

    /**
     * The parameter is Integer so that List.remove(Object) removes that value. An int would call
     * remove(int) and remove by index instead.
     */
    public void toggleSelection(Integer position) {
        // Toggling the same position twice removes it again, so each position appears at most
        // once. Example: toggling 2, 5 and 2 leaves [5].
        if (selectedPositions.contains(position))
            selectedPositions.remove(position);
        else
            selectedPositions.add(position);
        // notify the adapter's observers that the data set changed
        notifyDataSetChanged();
    }

    /**
     * Runs for each visible cell, and again for every cell after notifyDataSetChanged. The
     * position indexes items and is also looked up in selectedPositions.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Holders are reused, so both branches set padding and filter. Selected cells get 8px
        // padding and a tinted thumbnail; others are reset.
        if(selectedPositions.contains(position)) {
            holder.itemView.setPadding(8, 8, 8, 8);
            // MULTIPLY scales each colour channel. A channel of 200 under a tint channel of 128
            // becomes about 200 × 128 / 255 ≈ 100.
            holder.thumbnail.setColorFilter(highlightColor, PorterDuff.Mode.MULTIPLY);
        }else {
            holder.itemView.setPadding(0, 0, 0, 0);
            holder.thumbnail.setColorFilter(null);
        }

        // The entry's value is treated as a file path here. The attached listener hides this
        // holder's progress bar once the image loads.
        DrawableTypeRequest requestBuilder = Glide.with(context)
                .load(new File(items.get(position).value));

                // Fills the whole ImageView and crops what overflows, rather than leaving empty
                // bands.
                requestBuilder.centerCrop();
                requestBuilder.listener(new ImageLoadListener(this,holder));

                // Starting a load into this ImageView also cancels Glide's earlier request on it,
                // so a recycled cell does not later receive the previous entry's image.
                requestBuilder.into(holder.thumbnail);

            // Uses the entry's key as the thumbnail's transition name, which shared-element
            // transitions use to match views between screens.
            ViewCompat.setTransitionName(holder.thumbnail,
                    items.get(position).key);
            // Listeners hold the holder, not this position, so they report wherever the holder
            // currently sits.
            holder.itemView.setOnClickListener(new ItemClickListener2(this, holder));
            // Each bind creates fresh listeners that replace the ones a reused cell had.
            holder.itemView.setOnLongClickListener(new ItemLongClickListener2(this, holder));
            // SavedImageRepository hides both delete views after this bind runs, so only the plain
            // saved grid shows them.
            holder.deleteButton.setOnClickListener(new ThumbnailClickListener(this, holder));
            holder.deleteText.setOnClickListener(new DeleteButtonClickListener(this, holder));
            // Set both ways because the holder may still show the previous entry's icon.
            if(items.get(position).enabled) {
                holder.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.playIcon.setVisibility(View.GONE);
            }
    }

    /**
     * List.get throws IndexOutOfBoundsException for a position outside items.
     */
    public PageEntry getItem(int position) {
        return this.items.get(position);
    }

    public boolean isSelectionMode() {
        return this.selectionMode;
    }

    /**
     * Any call, on or off, empties the selection and publishes the mode, even when it did not
     * change.
     */
    public void setSelectionMode(boolean selectionMode){
        this.selectionMode = selectionMode;
        selectedPositions.clear();
        // Published after the selection is cleared, so a subscriber that reads selectedPositions
        // finds it empty.
        selectionModeSubject.onNext(this.selectionMode);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // applies the layout's root parameters.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.saved_image_list_item, parent, false));
    }

    /**
     * Inner, so each holder keeps a reference to its adapter. The views are looked up once here
     * rather than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public ImageView thumbnail;
        public ProgressBar progressBar;
        public ImageView playIcon;
        public ImageView deleteButton;
        public TextView  deleteText;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image_thumbnail);
            progressBar = itemView.findViewById(R.id.progress_bar);
            playIcon    = itemView.findViewById(R.id.play_image_view);
            deleteButton = itemView.findViewById(R.id.delete_image_view);
            deleteText   = itemView.findViewById(R.id.delete_picture);
        }

    }

}
