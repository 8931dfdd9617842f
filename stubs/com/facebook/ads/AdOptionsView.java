// Stand-in for com.facebook.ads.AdOptionsView (ad SDK, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    /**
     * Ignores its ad and layout and stays empty; the SDK's view shows the ad options icon.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
