// Stand-in for the AdMob SDK's internal mediation adapter creator (ad SDK, not rebuilt).
package com.google.android.gms.internal.ads;

public class zzakz {
}
