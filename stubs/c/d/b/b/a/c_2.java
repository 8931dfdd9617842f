// Stand-in for com.google.android.gms.ads.AdLoader under its shrunk name (ad SDK, not rebuilt):
// there is no ad server, so a request delivers nothing.
package c.d.b.b.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvn;

public class c_2 {
    public c_2(Context context, zzvn builder) {
    }

    public void a(d_2 request) {
    }
}
