// Stand-in for com.google.android.gms.ads.MobileAds (ad SDK, not rebuilt): needs no start-up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
