// Stand-in for com.google.android.gms.ads.InterstitialAd under its shrunk name (ad SDK, not
// rebuilt): it keeps the requests made of it and never loads an ad, so show() is never reached.
package c.d.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    // The SDK's inner ad object; the app reaches it under both names.
    public final i_2 a = this;
    public final i_2 interstitial = this;
    public AdListener listener;
    public final List<d_2.Params> requests = new ArrayList<>();

    public i_2(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void zza(d_2.Params request) {
        requests.add(request);
    }

    public boolean a() {
        return false;
    }

    public boolean isLoaded() {
        return a();
    }

    public void show() {
    }
}
