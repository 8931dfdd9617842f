// Stand-in for the AdMob SDK's internal native ad listener wrapper (ad SDK, not rebuilt).
package com.google.android.gms.internal.ads;

public class zzaer {
    public zzaer(c.d.b.b.a.r.l.b_2 listener) {
    }
}
