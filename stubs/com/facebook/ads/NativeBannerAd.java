// Stand-in for com.facebook.ads.NativeBannerAd (ad SDK, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Only keeps the view; the SDK also wires up its clicks.
     */
    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
        this.adView = view;
    }
}
