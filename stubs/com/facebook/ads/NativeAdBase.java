// Stand-in for com.facebook.ads.NativeAdBase (ad SDK, not rebuilt): a native ad whose texts stay
// empty, as none is ever delivered here; it keeps the view registered for it.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdBase implements Ad {
    public NativeAdListener listener;
    public View adView;
    public int loadCount;

    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loadCount++;
    }

    public void unregisterView() {
        adView = null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }
}
