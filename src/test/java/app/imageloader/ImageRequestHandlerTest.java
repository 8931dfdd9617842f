/*
 * Robolectric tests that pin down how ImageRequestHandler builds BitmapFactory.Options from an
 * ImageRequest and how it chooses inSampleSize from source and target sizes.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestHandlerTest {

    /**
     * A request with no target and no config gets null options. A config alone gives options that
     * decode pixels in that config. Adding a target width switches to a bounds-only first pass.
     */
    @Test
    public void decodeOptionsFollowBoundsAndConfig() {
        ImageRequest request = new ImageRequest();
        assertNull(ImageRequestHandler.createBitmapOptions(request));

        request.config = Bitmap.Config.RGB_565;
        BitmapFactory.Options configOnly = ImageRequestHandler.createBitmapOptions(request);
        assertFalse(configOnly.inJustDecodeBounds);
        assertSame(Bitmap.Config.RGB_565, configOnly.inPreferredConfig);

        request.targetWidth = 100;
        // With a target size, the first decode reads only dimensions, so that a sample size can be
        // chosen from them.
        assertTrue(ImageRequestHandler.createBitmapOptions(request).inJustDecodeBounds);
    }

    /**
     * The same options object is reused, and each call overwrites inSampleSize. Against a
     * 1000×1000 target, the 4000×3000 source gives ratios of 4 across and 3 down.
     */
    @Test
    public void sampleSizeFitsOrCoversTheTarget() {
        ImageRequest request = new ImageRequest();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.outWidth = 4000;
        options.outHeight = 3000;

        ImageRequestHandler.calculateSampleSize(1000, 1000, options, request);
        // By default the smaller ratio, 3, is kept, so the decoded 1333×1000 still covers the
        // target.
        assertEquals(3, options.inSampleSize);
        // Computing the sample size also turns off bounds-only mode, so the next decode reads
        // pixels.
        assertFalse(options.inJustDecodeBounds);

        request.centerInside = true;
        ImageRequestHandler.calculateSampleSize(1000, 1000, options, request);
        // centerInside takes the larger ratio, 4, so the decoded 1000×750 fits inside the target.
        assertEquals(4, options.inSampleSize);

        // One side unconstrained: the other side alone decides.
        ImageRequestHandler.computeSampleSize(0, 1000, 4000, 3000, options, request);
        // Width 0, so only 3000 / 1000 = 3 counts.
        assertEquals(3, options.inSampleSize);
        ImageRequestHandler.computeSampleSize(500, 0, 4000, 3000, options, request);
        // Height 0, so only 4000 / 500 = 8 counts.
        assertEquals(8, options.inSampleSize);

        // Already small enough.
        ImageRequestHandler.computeSampleSize(1000, 1000, 800, 600, options, request);
        // 800×600 is under 1000×1000 on both sides, so no subsampling is applied.
        assertEquals(1, options.inSampleSize);
    }
}
