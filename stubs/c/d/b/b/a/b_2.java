// Stand-in for an AdMob listener base class under its shrunk name (ad SDK, not rebuilt).
package c.d.b.b.a;

public abstract class b_2 extends com.google.android.gms.ads.AdListener {
}
