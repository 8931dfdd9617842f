/*
 * Reacts only to the interstitial's dismissal: the activity's fbTarget, read at that moment, picks
 * the screen to open, and then the activity's interstitial is asked to load again. All other ad
 * events are received and ignored.
 */
package app.status.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.briravio.whatzweb.whatsscan.whatswebclone.AuthActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.DirectChatActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.MainActivity;

/**
 * Facebook twin of MainAdListener: once the interstitial is dismissed, fbTarget 1, 2 or 3 opens
 * AuthActivity, GalleryActivity or DirectChatActivity and a new interstitial is loaded.
 */
public class MainInterstitialAdListener implements InterstitialAdListener {
    public final MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Any fbTarget other than 1, 2 or 3 gives null, so no screen opens and no new ad is
        // requested.
        Class<?> target = activity.fbTarget == 1 ? AuthActivity.class
                : activity.fbTarget == 2 ? GalleryActivity.class
                : activity.fbTarget == 3 ? DirectChatActivity.class : null;
        if (target != null) {
            activity.startActivity(new Intent(activity.getApplicationContext(), target));
            activity.interstitialAd.loadAd();
        }
    }

    /**
     * Display, error, load, click and impression events do nothing, so a failed ad never opens a
     * screen through this listener.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
