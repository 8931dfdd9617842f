/*
 * Passes Facebook native-ad events to MainActivity, acting only on a successful load. Errors,
 * clicks, impressions and media downloads are ignored.
 */
package app.status.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.briravio.whatzweb.whatsscan.whatswebclone.MainActivity;

public class MainNativeAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad object currently held in activity.nativeAd is shown, so a callback for a
        // replaced or cleared request is dropped.
        if (this.activity.nativeAd == null || this.activity.nativeAd != ad) {
            return;
        }
        this.activity.showNativeAd(this.activity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
