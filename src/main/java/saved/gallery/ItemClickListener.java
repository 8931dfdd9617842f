package saved.gallery;

import android.view.View;

/**
 * Forwards a tap on the item view to clickSubject.
 */
public class ItemClickListener implements View.OnClickListener {

        public final SavedImagesAdapter adapter;
        public final SavedImagesAdapter.SavedImageViewHolder holder;

        public ItemClickListener(SavedImagesAdapter adapter,SavedImagesAdapter.SavedImageViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // holder.getAdapterPosition() is read when the tap happens, not when the listener is
            // bound.
            adapter.clickSubject.onNext(holder.getAdapterPosition());
        }

    }
