/*
 * Publishes a tap on a row's delete image to the adapter's deleteSubject as that row's adapter
 * position, which the fragment turns into a one-item delete confirmation.
 */
package saved.gallery;

import android.view.View;

public class DeleteImageClickListener implements View.OnClickListener {

        public final SavedImagesAdapter adapter;
        public final SavedImagesAdapter.SavedImageViewHolder holder;

        public DeleteImageClickListener(SavedImagesAdapter adapter,SavedImagesAdapter.SavedImageViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            adapter.deleteSubject.onNext(holder.getAdapterPosition());

        }

    }
