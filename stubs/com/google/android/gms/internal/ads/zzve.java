// Stand-in for the AdMob SDK's internal client factory (ad SDK, not rebuilt).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzve {
    public static zzve zzov() {
        return new zzve();
    }

    public zzvn zzb(Context context, String adUnitId, zzakz adapterCreator) {
        return new zzvn(adUnitId);
    }
}
