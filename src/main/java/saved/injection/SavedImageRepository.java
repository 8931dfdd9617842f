/*
 * Binds each cell exactly as SavedVideosAdapter does and then hides both delete controls. It also
 * adds a helper that empties a cell's thumbnail.
 */
package saved.injection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.briravio.whatzweb.whatsscan.whatswebclone.R;

import saved.gallery.SavedVideosAdapter;

/**
 * Grid adapter of the status lists: the saved grid's cells without their delete controls, as a
 * status is not the app's to delete.
 */
public class SavedImageRepository extends SavedVideosAdapter {

    public SavedImageRepository(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The delete views are hidden after the full bind because the parent only attaches their
        // listeners and never sets their visibility. Hiding them on every bind keeps recycled
        // cells consistent.
        super.onBindViewHolder(holder, position);
        holder.deleteButton.setVisibility(View.GONE);
        holder.deleteText.setVisibility(View.GONE);
    }

    // Empties a cell's thumbnail.
    public void clearView(View view) {
        ((ImageView) view.findViewById(R.id.image_thumbnail)).setImageDrawable(null);
    }
}
