/*
 * Defines the base for handlers that turn an ImageRequest into a Result. A Result carries either a
 * decoded Bitmap or a raw InputStream, together with where it came from and its EXIF rotation.
 * Subclasses claim requests through canHandle and produce data through load, and the retry hooks
 * default to no retries. The static helpers prepare decoding: createBitmapOptions may turn on
 * inJustDecodeBounds, calculateSampleSize reads the bounds that pass fills in, and
 * computeSampleSize clears the flag so the same options can then decode real pixels.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

public abstract class ImageRequestHandler {

    public static final class Result {
        public final Bitmap bitmap;
        public final InputStream inputStream;
        public final int exifRotation;
        public final ImageLoader.LoadedFrom loadedFrom;

        public Result(Bitmap bitmap, InputStream inputStream, ImageLoader.LoadedFrom loadedFrom, int exifRotation) {
            // Exactly one of bitmap and inputStream must be set.
            if ((inputStream != null) ^ (bitmap != null)) {
                this.bitmap = bitmap;
                this.inputStream = inputStream;
                this.loadedFrom = Checks.checkNotNull(loadedFrom, "loadedFrom == null");
                this.exifRotation = exifRotation;
                return;
            }
            // Reached when both or neither are given; loadedFrom is checked for null only after
            // the exclusive-or test passes.
            throw new AssertionError();
        }

        public Result(InputStream stream, ImageLoader.LoadedFrom loadedFrom) {
            // A null stream fails inside checkNotNull before the delegated constructor runs;
            // stream results always get rotation 0.
            this(null, (InputStream) Checks.checkNotNull(stream, "stream == null"), loadedFrom, 0);
        }
    }

    public abstract boolean canHandle(ImageRequest request);

    public abstract Result load(ImageRequest request, int i) throws IOException;

    public int getRetryCount() {
        return 0;
    }

    public boolean shouldRetryOnNetwork(boolean isRetry, NetworkInfo networkInfo) {
        return false;
    }

    public boolean supportsRetry() {
        return false;
    }

    public static android.graphics.BitmapFactory.Options createBitmapOptions(ImageRequest request) {
        boolean justBounds = request.requiresBounds();
        boolean hasConfig = request.config != null;
        // Null means no options are needed, so callers must accept a null Options object.
        if (!justBounds && !hasConfig) {
            return null;
        }
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = justBounds;
        if (hasConfig) {
            options.inPreferredConfig = request.config;
        }
        return options;
    }

    public static void calculateSampleSize(int reqWidth, int reqHeight, android.graphics.BitmapFactory.Options options, ImageRequest request) {
        // outWidth and outHeight are only meaningful after a decode with inJustDecodeBounds set
        // has filled them.
        computeSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, request);
    }

    // A zero requested dimension means that side is not constrained.
    public static void computeSampleSize(int reqWidth, int reqHeight, int width, int height, android.graphics.BitmapFactory.Options options, ImageRequest request) {
        int sampleSize;
        // Example: a 4000x3000 image with a 1000x1000 request gives heightRatio 3 and widthRatio
        // 4; centerInside picks 4 so both sides fit, otherwise it picks 3 so the smaller side
        // still covers the request.
        if (height > reqHeight || width > reqWidth) {
            // With reqHeight 0 only width constrains, so 4000 wide against 1000 gives 4.
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((double) (((float) width) / ((float) reqWidth)));
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((double) (((float) height) / ((float) reqHeight)));
            } else {
                int heightRatio = (int) Math.floor((double) (((float) height) / ((float) reqHeight)));
                int widthRatio = (int) Math.floor((double) (((float) width) / ((float) reqWidth)));
                if (request.centerInside) {
                    sampleSize = Math.max(heightRatio, widthRatio);
                } else {
                    sampleSize = Math.min(heightRatio, widthRatio);
                }
            }
        } else {
            // An image already within the requested size is decoded at full resolution.
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        // Cleared so the next decode with these options returns pixels instead of bounds only.
        options.inJustDecodeBounds = false;
    }
}
