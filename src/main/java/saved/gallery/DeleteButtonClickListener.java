/*
 * Forwards a delete-button tap to the adapter's deleteSubject as the holder's adapter position at
 * tap time; SavedFragment answers it with a delete confirmation for that one entry.
 */
package saved.gallery;

import android.view.View;

public class DeleteButtonClickListener implements View.OnClickListener {

    public final SavedVideosAdapter adapter;
    public final SavedVideosAdapter.ViewHolder viewHolder;

    public DeleteButtonClickListener(SavedVideosAdapter adapter, SavedVideosAdapter.ViewHolder viewHolder){
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.deleteSubject.onNext(viewHolder.getAdapterPosition());
    }
}
