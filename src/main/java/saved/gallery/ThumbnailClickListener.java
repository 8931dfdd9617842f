/*
 * Sends the holder's adapter position at tap time to the adapter's deleteSubject, so a tap on this
 * view leads SavedFragment to ask to delete that one entry.
 */
package saved.gallery;

import android.view.View;

public class ThumbnailClickListener implements View.OnClickListener {
    public final SavedVideosAdapter adapter;
    public final SavedVideosAdapter.ViewHolder viewHolder;

    public ThumbnailClickListener(SavedVideosAdapter adapter, SavedVideosAdapter.ViewHolder viewHolder){
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.deleteSubject.onNext(viewHolder.getAdapterPosition());
    }
}
