// Stand-in for com.facebook.ads.Ad (ad SDK, not rebuilt).
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
