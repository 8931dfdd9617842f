package saved.gallery;

import android.view.View;

import java.io.File;

/**
 * Load callbacks for one thumbnail. Only a successful load hides this holder's progress bar; after
 * a failed load it stays visible.
 */
public class ImageLoadListener implements c.b.a.t.c_2 {

    public final SavedImagesAdapter2.ViewHolder viewHolder;

    public ImageLoadListener(SavedImagesAdapter2 adapter, SavedImagesAdapter2.ViewHolder viewHolder){
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean a(Exception e, Object model, c.b.a.t.g.a target, boolean isFirstResource) {
        File file = (File) model;
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, c.b.a.t.g.a target, boolean isFromMemoryCache, boolean isFirstResource) {
        c.b.a.p.k.e.b_2 drawable = (c.b.a.p.k.e.b_2)resource;
        File file = (File) model;
        viewHolder.progressBar.setVisibility(View.GONE);
        return false;
    }

}
