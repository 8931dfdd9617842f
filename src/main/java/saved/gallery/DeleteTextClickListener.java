/*
 * Publishes a tap on a row's delete text to the same deleteSubject as the delete image, so both
 * controls lead to the same one-item delete confirmation.
 */
package saved.gallery;

import android.view.View;

public class DeleteTextClickListener implements View.OnClickListener {

        public final SavedImagesAdapter adapter;
        public final SavedImagesAdapter.SavedImageViewHolder holder;

        public DeleteTextClickListener(SavedImagesAdapter adapter,SavedImagesAdapter.SavedImageViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            adapter.deleteSubject.onNext(holder.getAdapterPosition());

        }

    }
