// Stand-in for com.bumptech.glide.request.target.Target: the view a request loads into, handed to
// its listener.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

public class Target {
    /**
     * The view is not kept; this target does nothing with it.
     */
    public Target(ImageView view) {
    }
}
