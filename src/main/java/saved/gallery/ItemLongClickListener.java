/*
 * Publishes a long press on a row to the adapter's longClickSubject as the row's current adapter
 * position, which the fragment uses to enter selection mode.
 */
package saved.gallery;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {

        public final SavedImagesAdapter adapter;
        public final SavedImagesAdapter.SavedImageViewHolder holder;

        public ItemLongClickListener(SavedImagesAdapter adapter,SavedImagesAdapter.SavedImageViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View v) {
            adapter.longClickSubject.onNext(
                    holder.getAdapterPosition());
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return true;
        }

    }
