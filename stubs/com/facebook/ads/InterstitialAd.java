// Stand-in for com.facebook.ads.InterstitialAd (ad SDK, not rebuilt): it counts the loads asked
// of it and never loads an ad, so show() is never reached.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;
    public int loadCount;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loadCount++;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
