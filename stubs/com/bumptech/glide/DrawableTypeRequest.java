// Stand-in for com.bumptech.glide.DrawableTypeRequest: decodes the file into the view and tells the
// listener how it went.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;

public class DrawableTypeRequest {
    public final Context context;
    public final File file;
    public boolean centerCrop;
    public RequestListener requestListener;

    public DrawableTypeRequest(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public DrawableTypeRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public DrawableTypeRequest listener(RequestListener requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    /**
     * Decodes the full file on the calling thread with no cache or resizing; Glide loads in the
     * background and answers later.
     */
    public void into(ImageView view) {
        Target target = new Target(view);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            if (requestListener != null) {
                requestListener.onException(new FileNotFoundException(file.getPath()), file, target, true);
            }
            return;
        }
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        view.setImageDrawable(drawable);
        if (requestListener != null) {
            requestListener.onResourceReady(drawable, file, target, false, true);
        }
    }
}
