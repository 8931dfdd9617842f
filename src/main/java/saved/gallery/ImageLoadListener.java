/*
 * Glide request listener that hides a grid cell's progress bar once its thumbnail is ready; when a
 * load fails, the progress bar is left as it is.
 */
package saved.gallery;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener {

    public final SavedVideosAdapter.ViewHolder viewHolder;

    public ImageLoadListener(SavedVideosAdapter adapter, SavedVideosAdapter.ViewHolder viewHolder){
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        viewHolder.progressBar.setVisibility(View.GONE);
        // Returning false here, as in onException, lets Glide go on and deliver the result to the
        // target itself.
        return false;
    }

}
