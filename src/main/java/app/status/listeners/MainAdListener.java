/*
 * Handles AdMob interstitial events for MainActivity. When the ad is closed, the activity's
 * admobTarget picks the screen to open: 1 for AuthActivity, 2 for GalleryActivity and 3 for
 * DirectChatActivity. A fresh interstitial is requested after each of these. Any other target
 * opens nothing and requests no new ad.
 */
package app.status.listeners;

import android.content.Intent;

import com.briravio.whatzweb.whatsscan.whatswebclone.AuthActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.DirectChatActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.MainActivity;
import com.google.android.gms.ads.AdListener;

public class MainAdListener extends AdListener {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        if (this.activity.admobTarget == 1) {
            this.activity.startActivity(
                    new Intent(this.activity.getApplicationContext(), AuthActivity.class));
            activity.loadAdMobInterstitial();
        }
        if (this.activity.admobTarget == 2) {
            this.activity.startActivity(
                    new Intent(this.activity.getApplicationContext(), GalleryActivity.class));
            activity.loadAdMobInterstitial();
        }
        if (this.activity.admobTarget == 3) {
            this.activity.startActivity(
                    new Intent(this.activity.getApplicationContext(), DirectChatActivity.class));
            activity.loadAdMobInterstitial();
        }
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // Load failures only reach the base class; nothing is retried here.
        super.onAdFailedToLoad(error);
    }

    @Override
    public void onAdLoaded() {
    }
}
