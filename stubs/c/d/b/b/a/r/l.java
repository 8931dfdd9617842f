// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd under its shrunk name (ad SDK,
// not rebuilt): a native ad as the SDK delivers it.
package c.d.b.b.a.r;

public class l {
    public interface b_2 {
        void a(l nativeAd);
    }
}
