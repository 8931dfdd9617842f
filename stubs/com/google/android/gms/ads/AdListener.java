// Stand-in for com.google.android.gms.ads.AdListener (ad SDK, not rebuilt): every event is a no-op.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
