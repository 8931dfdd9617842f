// Stand-in for com.google.android.gms.ads.AdLoader (ad SDK, not rebuilt): there is no ad server,
// so a request delivers nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvn;

public class AdLoader {
    public AdLoader(Context context, zzvn builder) {
    }

    public void loadAd(AdRequest request) {
    }
}
