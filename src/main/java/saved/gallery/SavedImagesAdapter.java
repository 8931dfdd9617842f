/*
 * Binds a list of saved entries to grid rows, showing the file at each entry's value path as a
 * centre-cropped thumbnail, with a play icon for enabled entries. Row taps, long presses and
 * delete taps are published as adapter positions through PublishSubjects, and all reactions to
 * them live with the subscribers. Selection is a list of positions changed by toggleSelection and
 * setSelectionMode, and onBindViewHolder pads and tints every row whose position is in it.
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
import androidx.core.view.ViewCompat;

import app.model.PageEntry;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class SavedImagesAdapter extends RecyclerView.Adapter {

    // Observable to let clients interact with clicks.
    public final PublishSubject<Integer> clickSubject = PublishSubject.create();
    /**
     * Fed by both the delete text and delete image listeners of every row.
     */
    public final PublishSubject<Integer> deleteSubject = PublishSubject.create();
    public final PublishSubject<Integer> longClickSubject = PublishSubject.create();

    // Observable to let clients know about selection mode is enabled.
    public final PublishSubject<Boolean> selectionModeSubject = PublishSubject.create();

    // Is selection mode enabled
    public boolean selectionMode = false;

    // We need a context to create the views in recycler view
    public Context context;

    /**
     * The fragment replaces this reference wholesale when new data arrives; positions in every
     * subject index into it.
     */
    public List<PageEntry> images;
    /**
     * Holds boxed positions, so contains and remove compare by value rather than by index.
     */
    public List<Integer> selectedPositions;
    public int selectedColor;

    public SavedImagesAdapter(Context context) {
        this.context = context;
        this.images = new ArrayList<>();
        selectedPositions = new ArrayList<>();
        // Read once here, so the tint does not follow later resource changes.
        selectedColor = context.getResources().getColor(R.color.savedSelectedItemColor);
    }

    public void toggleSelection(Integer position) {
        // Is it selected?
        if (selectedPositions.contains(position)) {
            // Because position is an Integer, this calls remove(Object): with [5, 2],
            // toggleSelection(2) removes the value 2 and leaves [5], not the element at index 2.
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }

        // Refresh the view
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedImageViewHolder savedImageHolder = (SavedImageViewHolder) holder;
        // Prepare item selection
        if (selectedPositions.contains(position)) {
            // setPadding takes pixels, so the 8 px inset shrinks the thumbnail and shows the row
            // background as a frame.
            savedImageHolder.itemView.setPadding(8, 8, 8, 8);
            // MULTIPLY darkens the thumbnail by the selection color; the else branch must clear it
            // because recycled holders keep the old filter.
            savedImageHolder.thumbnail.setColorFilter(selectedColor,
                    PorterDuff.Mode.MULTIPLY);
        } else {
            savedImageHolder.itemView.setPadding(0, 0, 0, 0);
            savedImageHolder.thumbnail.setColorFilter(null);
        }

        // Load the thumbnail from the image file
        DrawableTypeRequest thumbnailRequest = Glide.with(context).load(
                new File(images.get(position).value));
        // The request is configured step by step on the same object before into() starts the load.
        thumbnailRequest.centerCrop();
        // The listener hides this holder's progress bar once the image is ready.
        thumbnailRequest.listener(new ThumbnailLoadListener(this, savedImageHolder));
        thumbnailRequest.into(savedImageHolder.thumbnail);


        // This is set to make the transition nice
        ViewCompat.setTransitionName(savedImageHolder.thumbnail, images.get(position).key);

        // Set clicks
        savedImageHolder.itemView.setOnClickListener(new ItemClickListener(this, savedImageHolder));
        // New listeners are created on each bind; they read the holder's position at tap time, so
        // reuse after scrolling still reports the right row.
        savedImageHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, savedImageHolder));

        // Show the play icon only for flagged entries
        if (images.get(position).enabled) {
            savedImageHolder.playIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE is set explicitly because a recycled holder may still show the icon from
            // another entry.
            savedImageHolder.playIcon.setVisibility(View.GONE);
        }

        savedImageHolder.deleteTextView.setOnClickListener(new DeleteTextClickListener(this, savedImageHolder));
        savedImageHolder.deleteImageView.setOnClickListener(new DeleteImageClickListener(this, savedImageHolder));
    }

    public PageEntry getItem(int position) {
        return images.get(position);
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean mode) {
        selectionMode = mode;
        // Leaving or entering the mode always starts with an empty selection.
        selectedPositions.clear();
        // Emitted after clearing, so subscribers see the new mode with no selected positions.
        selectionModeSubject.onNext(mode);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params are resolved.
        return new SavedImageViewHolder(LayoutInflater.from(context).inflate(
                R.layout.saved_image_list_item, parent, false));
    }

    // ViewHolder class
    public class SavedImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ProgressBar progressBar;
        public ImageView playIcon;
        public ImageView deleteImageView;
        public TextView deleteTextView;


        /**
         * Child views are looked up once per holder and reused on every bind.
         */
        public SavedImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image_thumbnail);
            progressBar = itemView.findViewById(R.id.progress_bar);
            playIcon = itemView.findViewById(R.id.play_image_view);
            deleteImageView = itemView.findViewById(R.id.delete_image_view);
            deleteTextView = itemView.findViewById(R.id.delete_picture);
        }
    }

}
