package saved.gallery;

import android.view.View;

public class DeleteButtonClickListener implements View.OnClickListener {

    public final SavedImagesAdapter2 adapter;
    public final SavedImagesAdapter2.ViewHolder viewHolder;

    public DeleteButtonClickListener(SavedImagesAdapter2 adapter, SavedImagesAdapter2.ViewHolder viewHolder){
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    /**
     * Bound to the delete text. The value sent on deleteSubject becomes a one-entry delete
     * confirmation in SavedFragment.
     */
    @Override
    public void onClick(View v) {
        adapter.deleteSubject.onNext(viewHolder.getAdapterPosition());
    }
}
