// Stand-in for the AdMob SDK's internal ad loader builder (ad SDK, not rebuilt): it keeps the
// native ad listeners and the requests made through it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class zzvn {
    public final String adUnitId;
    public final List<zzaer> listeners = new ArrayList<>();
    public final List<Object> requests = new ArrayList<>();

    public zzvn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(zzaer listener) throws RemoteException {
        listeners.add(listener);
    }

    public zzvn zzpd() throws RemoteException {
        return this;
    }
}
