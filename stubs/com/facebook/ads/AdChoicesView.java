// Stand-in for com.facebook.ads.AdChoicesView (ad SDK, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    /**
     * The ad and flag are ignored and the view stays empty; the SDK shows the AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
    }
}
