// Stand-in for the image loader's target (com.bumptech.glide.request.target.Target) under its
// shrunk name: the view that a request loads into.
package c.b.a.t.g;

import android.widget.ImageView;

public class a {
    public final ImageView view;

    public a(ImageView view) {
        this.view = view;
    }
}
