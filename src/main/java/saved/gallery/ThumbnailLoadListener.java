/*
 * Glide request listener that hides a row's progress bar once its thumbnail is ready; the adapter
 * attaches a new one to each thumbnail load.
 */
package saved.gallery;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ThumbnailLoadListener implements RequestListener {

        public final SavedImagesAdapter.SavedImageViewHolder holder;

        public ThumbnailLoadListener(SavedImagesAdapter outer, SavedImagesAdapter.SavedImageViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
            // Returning false leaves failure handling to Glide; the progress bar stays as it was.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
            // Hide progress bar on load complete
            holder.progressBar.setVisibility(View.GONE);
            // Returning false lets Glide still set the loaded image on the target.
            return false;
        }

    }
