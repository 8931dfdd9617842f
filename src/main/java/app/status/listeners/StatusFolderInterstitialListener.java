/*
 * An Audience Network interstitial listener for the gallery screen with the same folder choice as
 * the AdMob version. It keys the choice on adClickCount and reloads through the activity's
 * interstitialAd. Counts 1 to 4 and 10 set statusDirPath, turn pictures on and load statuses.
 * Counts 5 to 9 set savedDirPath, turn pictures off and load saved statuses. The other callbacks
 * are left empty.
 */
package app.status.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivity;

import app.status.loader.StatusLoader;
import app.status.saver.StatusFileManager;

public class StatusFolderInterstitialListener implements InterstitialAdListener {
    
    public final GalleryActivity activity;

    public StatusFolderInterstitialListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only one count can match; any value outside 1 to 10 leaves the paths unchanged and loads
        // no new ad.
        if (this.activity.adClickCount == 1) {
            StatusFileManager.statusDirPath = "/WhatsApp Business/Media/.Statuses";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
        if (this.activity.adClickCount == 2) {
            StatusFileManager.statusDirPath = "/GBWhatsApp/Media/.Statuses/";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
        if (this.activity.adClickCount == 3) {
            StatusFileManager.statusDirPath = "/parallel_lite/0/WhatsApp/Media/.Statuses";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
        if (this.activity.adClickCount == 4) {
            StatusFileManager.statusDirPath = "/parallel_intl/0/WhatsApp/Media/.Statuses";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
        // Counts 5 to 9 switch to saved statuses, so savedDirPath changes while statusDirPath
        // keeps its last value.
        if (this.activity.adClickCount == 5) {
            StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp Business";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
        if (this.activity.adClickCount == 6) {
            StatusFileManager.savedDirPath = "/StatusSaver/GBWhatsApp";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
        if (this.activity.adClickCount == 7) {
            StatusFileManager.savedDirPath = "/StatusSaver/Parallel WhatsApp";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
        if (this.activity.adClickCount == 8) {
            StatusFileManager.savedDirPath = "/StatusSaver/Parallel Lite WhatsApp";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
        if (this.activity.adClickCount == 9) {
            StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
        // The standard status folder, handled like counts 1 to 4.
        if (this.activity.adClickCount == 10) {
            StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.interstitialAd.loadAd();
        }
    }

    /**
     * Load errors are ignored, so a failed ad never triggers a dismissal and no folder is loaded
     * from this path.
     */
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
