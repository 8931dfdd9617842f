/*
 * Forwards a long press to the adapter's longClickSubject as the holder's adapter position, which
 * SavedFragment uses to start selection mode.
 */
package saved.gallery;

import android.view.View;

public class ItemLongClickListener2 implements View.OnLongClickListener {

    public final SavedVideosAdapter adapter;
    public final SavedVideosAdapter.ViewHolder viewHolder;

    public ItemLongClickListener2(SavedVideosAdapter adapter, SavedVideosAdapter.ViewHolder viewHolder){
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.longClickSubject.onNext(viewHolder.getAdapterPosition());
        // Returning true consumes the long press, so a plain click is not also fired.
        return true;
    }
}
