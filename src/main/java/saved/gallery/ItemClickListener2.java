package saved.gallery;

import android.view.View;

public class ItemClickListener2 implements View.OnClickListener {
    public final SavedVideosAdapter adapter;
    public final SavedVideosAdapter.ViewHolder viewHolder;

    public ItemClickListener2(SavedVideosAdapter adapter,SavedVideosAdapter.ViewHolder viewHolder){
        this.adapter =  adapter;
        this.viewHolder = viewHolder;
    }

    /**
     * Sends viewHolder.getAdapterPosition() to clickSubject as it is at click time. SavedFragment
     * treats that value as the item position.
     */
    @Override
    public void onClick(View v) {
        adapter.clickSubject.onNext(viewHolder.getAdapterPosition());
    }
}
