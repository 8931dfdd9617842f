// Stand-in for the image loader's target (com.bumptech.glide.request.target.Target) under its
// shrunk name, handed to a request's listener.
package c.b.a.t.g;

import android.widget.ImageView;

public class a {
    public a(ImageView view) {
    }
}
