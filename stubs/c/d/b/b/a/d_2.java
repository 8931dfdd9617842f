// Stand-in for com.google.android.gms.ads.AdRequest and its Builder under their shrunk names
// (ad SDK, not rebuilt).
package c.d.b.b.a;

public class d_2 {
    public final Params a;

    public d_2(Params params) {
        this.a = params;
    }

    // The request's inner data.
    public static class Params {
        public void zzcg(String testDevice) {
        }
    }

    public static class a {
        public final Params a = new Params();

        public d_2 a() {
            return new d_2(a);
        }
    }
}
