// Stand-in for the AdMob SDK's internal ad loader builder (ad SDK, not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class zzvn {
    public zzvn(String adUnitId) {
    }

    public void zza(zzaer listener) throws RemoteException {
    }

    public zzvn zzpd() throws RemoteException {
        return this;
    }
}
