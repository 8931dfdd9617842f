package saved.gallery;

import android.view.View;

/**
 * Keeps the progress bar of one view holder in step with its thumbnail load. The adapter passed in
 * is not stored.
 */
public class ThumbnailLoadListener implements c.b.a.t.c_2 {

        public final SavedImagesAdapter.SavedImageViewHolder holder;

        public ThumbnailLoadListener(SavedImagesAdapter outer, SavedImagesAdapter.SavedImageViewHolder holder) {
            this.holder = holder;
        }

        /**
         * On failure the progress bar is left as it is.
         */
        @Override
        public boolean a(Exception e, Object model, c.b.a.t.g.a target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean a(Object resource, Object model, c.b.a.t.g.a target, boolean isFromMemoryCache, boolean isFirstResource) {
            // Hide progress bar on load complete
            holder.progressBar.setVisibility(View.GONE);
            return false;
        }

    }
