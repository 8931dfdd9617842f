// Stand-in for the AdMob SDK's internal native ad listener wrapper (ad SDK, not rebuilt).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class zzaer {
    public zzaer(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
