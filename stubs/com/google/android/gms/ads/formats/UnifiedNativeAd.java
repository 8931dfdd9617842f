// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (ad SDK, not rebuilt): a native
// ad as the SDK delivers it.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
