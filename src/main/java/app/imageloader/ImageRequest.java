/*
 * A plain mutable holder; requiresBounds is true when either target side is non-zero, e.g. width
 * 200 with height 0.
 */
package app.imageloader;

import android.graphics.Bitmap;

/**
 * What an image source is asked for: the target size, how to fit it, and the pixel config.
 */
public class ImageRequest {
    public int targetWidth;
    public int targetHeight;
    public boolean centerInside;
    public Bitmap.Config config;

    // A target size means the bounds are read before the pixels are decoded.
    public boolean requiresBounds() {
        return targetWidth != 0 || targetHeight != 0;
    }
}
