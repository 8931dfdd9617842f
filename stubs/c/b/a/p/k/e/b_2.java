// Stand-in for the image loader's loaded drawable (com.bumptech.glide GlideBitmapDrawable) under
// its shrunk name.
package c.b.a.p.k.e;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class b_2 extends BitmapDrawable {
    public b_2(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
