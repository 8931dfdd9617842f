/*
 * An AdMob listener for the gallery screen. When the interstitial closes, the activity's
 * adShownCount chooses which folder to show. For counts 1 to 4 and 10, it writes the shared static
 * StatusFileManager.statusDirPath, sets showPictures true and calls loadStatuses. For counts 5 to
 * 9, it writes savedDirPath, sets showPictures false and calls loadSavedStatuses. Each matched
 * count then requests a new interstitial, while any other count does nothing, not even a reload.
 */
package app.status.listeners;

import com.google.android.gms.ads.AdListener;
import com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivity;

import app.status.loader.StatusLoader;
import app.status.saver.StatusFileManager;

public class StatusFolderAdListener extends AdListener {
    
    public final GalleryActivity activity;

    public StatusFolderAdListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdClosed() {
        // The counts are distinct, so at most one branch runs; this listener reads adShownCount
        // and never changes it.
        if (this.activity.adShownCount == 1) {
            // The path is assigned before the loader is called with the activity; being static, it
            // keeps this value after the method returns.
            StatusFileManager.statusDirPath = "/WhatsApp Business/Media/.Statuses";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }
        if (this.activity.adShownCount == 2) {
            StatusFileManager.statusDirPath = "/GBWhatsApp/Media/.Statuses/";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }
        if (this.activity.adShownCount == 3) {
            StatusFileManager.statusDirPath = "/parallel_lite/0/WhatsApp/Media/.Statuses";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }
        if (this.activity.adShownCount == 4) {
            StatusFileManager.statusDirPath = "/parallel_intl/0/WhatsApp/Media/.Statuses";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }

        // From here through 9 the saved-status folder is set instead, and statusDirPath keeps
        // whatever it held before.
        if (this.activity.adShownCount == 5) {
            StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp Business";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }
        if (this.activity.adShownCount == 6) {
            StatusFileManager.savedDirPath = "/StatusSaver/GBWhatsApp";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }
        if (this.activity.adShownCount == 7) {
            StatusFileManager.savedDirPath = "/StatusSaver/Parallel WhatsApp";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }
        if (this.activity.adShownCount == 8) {
            StatusFileManager.savedDirPath = "/StatusSaver/Parallel Lite WhatsApp";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }
        if (this.activity.adShownCount == 9) {
            StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp";
            this.activity.showPictures = false;
            StatusLoader.loadSavedStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }
        // Count 10 selects the standard status folder with the same steps as counts 1 to 4.
        if (this.activity.adShownCount == 10) {
            StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
            this.activity.showPictures = true;
            StatusLoader.loadStatuses(this.activity);
            this.activity.loadAdMobInterstitial();
        }
    }
    
}
