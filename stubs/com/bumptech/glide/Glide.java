// Stand-in for the image loader's entry point, com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    /**
     * A new manager on each call; Glide reuses one per activity or application.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
