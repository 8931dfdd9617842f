// Stand-in for com.google.android.gms.ads.InterstitialAd (ad SDK, not rebuilt): it keeps the
// requests made of it and never loads an ad, so show() is never reached.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
    public AdListener listener;
    public final List<AdRequest> requests = new ArrayList<>();

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped; the SDK throws on loadAd when none was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        requests.add(request);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
