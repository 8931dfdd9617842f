/*
 * Routes the gallery's navigation drawer choices to one of three outcomes: loading a status folder
 * or a saved folder into the GalleryActivity through StatusLoader, sharing the app's store link,
 * or opening its store page. Before any folder load, the first entry of Splace_Activity.adConfigs
 * decides whether an interstitial is offered. With no entries the load runs at once; with a loaded
 * interstitial the ad is shown instead, and only an item-specific counter on the activity changes.
 * Each folder branch sets the static statusDirPath or savedDirPath and the activity's showPictures
 * flag before calling the matching loader. Every handled item finishes by selecting the pictures
 * tab and closing the drawer.
 */
package app.status.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.app.ShareCompat;

import app.status.loader.StatusLoader;
import app.status.listeners.ads.AdMobConfig;
import app.status.saver.StatusFileManager;

import com.google.android.material.navigation.NavigationView;
import com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.briravio.whatzweb.whatsscan.whatswebclone.localad.Splace_Activity;

import java.util.ArrayList;

public class GalleryNavListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Every branch reads or writes fields of this activity and launches its intents from it.
     */
    public final GalleryActivity galleryActivity;

    public GalleryNavListener(GalleryActivity activity) {
        this.galleryActivity = activity;
    }

    /**
     * Called on each drawer tap and returns true on every path, including unknown ids.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The ten folder items share one shape: check the ad configs, then either show an
        // interstitial or set the folder path and load. Only the first adConfigs entry is
        // consulted, and its adNetwork string is compared case-sensitively against "admob" and
        // "fb". Any other value loads nothing but still falls through to the tab reset and drawer
        // close below.
        switch (item.getItemId()) {
            case R.id.nav_whatsapp_status:
                // A null or empty config list loads the folder straight away. The null test must
                // come first, because size() on null would throw.
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    // The path and flag are assigned before loadStatuses runs. showPictures true
                    // pairs with loadStatuses here, while the saved-folder items further down pair
                    // false with loadSavedStatuses.
                    StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
                    galleryActivity.showPictures = true;
                    StatusLoader.loadStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    // Each admob branch stores its own number in adShownCount. Status items use
                    // 10, 1, 2, 3 and 4, and saved items use 5 to 9, so this item is 10. When the
                    // ad is shown, this branch sets no path and calls no loader, so the counter is
                    // the only record of which item was picked.
                    galleryActivity.adShownCount = 10;
                    // With interstitials switched off in AdMobConfig, the item loads directly.
                    // adMobInterstitial must be non-null whenever the flag is on, because unlike
                    // the "fb" branch it is not null-checked.
                    if (AdMobConfig.showInterstitial) {
                        // A loaded ad is shown in place of the load. An unloaded one does not hold
                        // the user back, who gets the folder at once.
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
                            galleryActivity.showPictures = true;
                            StatusLoader.loadStatuses(galleryActivity);
                        }
                    } else {
                        StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    // The fb branch records the same per-item number in adClickCount rather than
                    // adShownCount. It null-checks interstitialAd first, so a missing ad object
                    // falls back to a direct load.
                    galleryActivity.adClickCount = 10;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                }
                break;
            // Same flow as the first item, pointed at the business status folder, with counter
            // value 1 for either network.
            case R.id.nav_business_whatsapp:
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    StatusFileManager.statusDirPath = "/WhatsApp Business/Media/.Statuses";
                    galleryActivity.showPictures = true;
                    StatusLoader.loadStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    galleryActivity.adShownCount = 1;
                    if (AdMobConfig.showInterstitial) {
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.statusDirPath = "/WhatsApp Business/Media/.Statuses";
                            galleryActivity.showPictures = true;
                            StatusLoader.loadStatuses(galleryActivity);
                        }

                    } else {
                        StatusFileManager.statusDirPath = "/WhatsApp Business/Media/.Statuses";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    galleryActivity.adClickCount = 1;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.statusDirPath = "/WhatsApp Business/Media/.Statuses";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                }
                break;
            // Same flow for the nav_gb_whatsapp status folder, with counter value 2.
            case R.id.nav_gb_whatsapp:
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    StatusFileManager.statusDirPath = "/GBWhatsApp/Media/.Statuses/";
                    galleryActivity.showPictures = true;
                    StatusLoader.loadStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    galleryActivity.adShownCount = 2;
                    if (AdMobConfig.showInterstitial) {
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.statusDirPath = "/GBWhatsApp/Media/.Statuses/";
                            galleryActivity.showPictures = true;
                            StatusLoader.loadStatuses(galleryActivity);
                        }
                    } else {
                        StatusFileManager.statusDirPath = "/GBWhatsApp/Media/.Statuses/";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    galleryActivity.adClickCount = 2;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.statusDirPath = "/GBWhatsApp/Media/.Statuses/";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                }
                break;
            // Same flow for the parallel_lite status folder, with counter value 3.
            case R.id.nav_parallel_lite_whatsapp:
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    StatusFileManager.statusDirPath = "/parallel_lite/0/WhatsApp/Media/.Statuses";
                    galleryActivity.showPictures = true;
                    StatusLoader.loadStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    galleryActivity.adShownCount = 3;
                    if (AdMobConfig.showInterstitial) {
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.statusDirPath = "/parallel_lite/0/WhatsApp/Media/.Statuses";
                            galleryActivity.showPictures = true;
                            StatusLoader.loadStatuses(galleryActivity);
                        }
                    } else {
                        StatusFileManager.statusDirPath = "/parallel_lite/0/WhatsApp/Media/.Statuses";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    galleryActivity.adClickCount = 3;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.statusDirPath = "/parallel_lite/0/WhatsApp/Media/.Statuses";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                }
                break;
            // Same flow for the parallel_intl status folder, with counter value 4.
            case R.id.nav_parallel_whatsapp:
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    StatusFileManager.statusDirPath = "/parallel_intl/0/WhatsApp/Media/.Statuses";
                    galleryActivity.showPictures = true;
                    StatusLoader.loadStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    galleryActivity.adShownCount = 4;
                    if (AdMobConfig.showInterstitial) {
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.statusDirPath = "/parallel_intl/0/WhatsApp/Media/.Statuses";
                            galleryActivity.showPictures = true;
                            StatusLoader.loadStatuses(galleryActivity);
                        }
                    } else {
                        StatusFileManager.statusDirPath = "/parallel_intl/0/WhatsApp/Media/.Statuses";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    galleryActivity.adClickCount = 4;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.statusDirPath = "/parallel_intl/0/WhatsApp/Media/.Statuses";
                        galleryActivity.showPictures = true;
                        StatusLoader.loadStatuses(galleryActivity);
                    }
                }
                break;
            // First of the saved-folder items. These set savedDirPath instead of statusDirPath,
            // set showPictures false and call loadSavedStatuses, so statusDirPath keeps whatever
            // an earlier status item stored. Counter value 5.
            case R.id.nav_saved_business:
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp Business";
                    galleryActivity.showPictures = false;
                    StatusLoader.loadSavedStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    galleryActivity.adShownCount = 5;
                    if (AdMobConfig.showInterstitial) {
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp Business";
                            galleryActivity.showPictures = false;
                            StatusLoader.loadSavedStatuses(galleryActivity);
                        }
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp Business";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    galleryActivity.adClickCount = 5;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp Business";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                }
                break;
            // Saved-folder flow for the GBWhatsApp saved directory, with counter value 6.
            case R.id.nav_saved_gb:
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    StatusFileManager.savedDirPath = "/StatusSaver/GBWhatsApp";
                    galleryActivity.showPictures = false;
                    StatusLoader.loadSavedStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    galleryActivity.adShownCount = 6;
                    if (AdMobConfig.showInterstitial) {
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.savedDirPath = "/StatusSaver/GBWhatsApp";
                            galleryActivity.showPictures = false;
                            StatusLoader.loadSavedStatuses(galleryActivity);
                        }
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/GBWhatsApp";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    galleryActivity.adClickCount = 6;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/GBWhatsApp";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                }
                break;
            // Saved-folder flow for the Parallel saved directory, with counter value 7.
            case R.id.nav_saved_parallel:
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    StatusFileManager.savedDirPath = "/StatusSaver/Parallel WhatsApp";
                    galleryActivity.showPictures = false;
                    StatusLoader.loadSavedStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    galleryActivity.adShownCount = 7;
                    if (AdMobConfig.showInterstitial) {
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.savedDirPath = "/StatusSaver/Parallel WhatsApp";
                            galleryActivity.showPictures = false;
                            StatusLoader.loadSavedStatuses(galleryActivity);
                        }
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/Parallel WhatsApp";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    galleryActivity.adClickCount = 7;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/Parallel WhatsApp";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                }
                break;
            // Saved-folder flow for the Parallel Lite saved directory, with counter value 8.
            case R.id.nav_saved_parallel_lite:
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    StatusFileManager.savedDirPath = "/StatusSaver/Parallel Lite WhatsApp";
                    galleryActivity.showPictures = false;
                    StatusLoader.loadSavedStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    galleryActivity.adShownCount = 8;
                    if (AdMobConfig.showInterstitial) {
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.savedDirPath = "/StatusSaver/Parallel Lite WhatsApp";
                            galleryActivity.showPictures = false;
                            StatusLoader.loadSavedStatuses(galleryActivity);
                        }
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/Parallel Lite WhatsApp";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    galleryActivity.adClickCount = 8;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/Parallel Lite WhatsApp";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                }
                break;
            // Saved-folder flow for the main saved directory, with counter value 9; the status
            // items use 10 in its place.
            case R.id.nav_saved_status:
                if (Splace_Activity.adConfigs == null
                        || Splace_Activity.adConfigs.size() <= 0) {
                    StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp";
                    galleryActivity.showPictures = false;
                    StatusLoader.loadSavedStatuses(galleryActivity);
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    galleryActivity.adShownCount = 9;
                    if (AdMobConfig.showInterstitial) {
                        if (galleryActivity.adMobInterstitial.isLoaded()) {
                            galleryActivity.adMobInterstitial.show();
                        } else {
                            StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp";
                            galleryActivity.showPictures = false;
                            StatusLoader.loadSavedStatuses(galleryActivity);
                        }
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    galleryActivity.adClickCount = 9;
                    if (galleryActivity.interstitialAd != null
                            && galleryActivity.interstitialAd.isAdLoaded()) {
                        galleryActivity.interstitialAd.show();
                    } else {
                        StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp";
                        galleryActivity.showPictures = false;
                        StatusLoader.loadSavedStatuses(galleryActivity);
                    }
                }
                break;
            // Builds a plain-text share of the share_text string plus the store URL for this
            // package, then opens a chooser titled with mChooserTitle. The builder's fields are
            // written directly instead of through its setters, so the pending lists below are
            // folded into the intent by hand before the chooser starts.
            case R.id.nav_share_app:
                ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(this.galleryActivity);
                shareBuilder.mIntent.setType("text/plain");
                shareBuilder.mChooserTitle = "Share Whats Web Scan App";
                // The URL is appended with no separator after share_text. Example: for a package
                // a.b the text ends with "details?id=a.b".
                String str = this.galleryActivity.getResources().getString(R.string.share_text)
                        + "https://play.google.com/store/apps/details?id=" + this.galleryActivity.getPackageName();
                shareBuilder.mIntent.putExtra("android.intent.extra.TEXT", (CharSequence) str);
                // The chooser starts from the builder's own activity, which is the galleryActivity
                // passed to its constructor above.
                Activity shareActivity = shareBuilder.mActivity;
                // Moves the pending address and stream lists into the intent before opening the chooser
                ArrayList<String> toAddresses = shareBuilder.mToAddresses;
                if (toAddresses != null) {
                    // Each list is nulled after merging, so a later merge cannot add the same
                    // entries a second time.
                    shareBuilder.combineArrayExtra("android.intent.extra.EMAIL", toAddresses);
                    shareBuilder.mToAddresses = null;
                }
                ArrayList<String> ccAddresses = shareBuilder.mCcAddresses;
                if (ccAddresses != null) {
                    shareBuilder.combineArrayExtra("android.intent.extra.CC", ccAddresses);
                    shareBuilder.mCcAddresses = null;
                }
                ArrayList<String> bccAddresses = shareBuilder.mBccAddresses;
                if (bccAddresses != null) {
                    shareBuilder.combineArrayExtra("android.intent.extra.BCC", bccAddresses);
                    shareBuilder.mBccAddresses = null;
                }
                ArrayList<Uri> streams = shareBuilder.mStreams;
                // This is true only for two or more URIs; a single URI counts as the one-stream
                // case.
                boolean multipleStreams = streams != null && streams.size() > 1;
                boolean isSendMultiple = shareBuilder.mIntent.getAction().equals("android.intent.action.SEND_MULTIPLE");
                // Turns a SEND_MULTIPLE intent holding zero or one stream into SEND. With one URI
                // that URI becomes the single STREAM extra; with none, the extra is removed.
                // Example: one image URI under SEND_MULTIPLE leaves as SEND carrying that URI.
                if (!multipleStreams && isSendMultiple) {
                    shareBuilder.mIntent.setAction("android.intent.action.SEND");
                    if (shareBuilder.mStreams != null && !shareBuilder.mStreams.isEmpty()) {
                        shareBuilder.mIntent.putExtra("android.intent.extra.STREAM", shareBuilder.mStreams.get(0));
                    } else {
                        shareBuilder.mIntent.removeExtra("android.intent.extra.STREAM");
                    }
                    // Cleared so the stream list is not applied again.
                    shareBuilder.mStreams = null;
                }
                // The reverse case: two or more URIs under a single SEND switch the action to
                // SEND_MULTIPLE and are passed as a list extra. mStreams is kept in this branch.
                if (multipleStreams && !isSendMultiple) {
                    shareBuilder.mIntent.setAction("android.intent.action.SEND_MULTIPLE");
                    if (shareBuilder.mStreams != null && !shareBuilder.mStreams.isEmpty()) {
                        shareBuilder.mIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", shareBuilder.mStreams);
                    } else {
                        shareBuilder.mIntent.removeExtra("android.intent.extra.STREAM");
                    }
                }
                shareActivity.startActivity(Intent.createChooser(shareBuilder.mIntent, shareBuilder.mChooserTitle));
                break;
            case R.id.nav_rate_app:
                // Opens the store page over https first. If starting that activity throws, for
                // example when nothing handles the intent, it retries with the market scheme. A
                // second failure is swallowed, so the drawer still closes.
                try {
                    String packageName = this.galleryActivity.getPackageName();
                    this.galleryActivity.startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                } catch (Exception e) {
                    try {
                        String packageName2 = this.galleryActivity.getPackageName();
                        this.galleryActivity.startActivity(new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + packageName2)));
                    } catch (Exception e1) {
                    }
                }
                break;
            // Unknown ids return before the tab reset, so the drawer stays open and the bottom
            // selection is untouched.
            default:
                // Do nothing
                return true;
        }
        // Reached after every handled item, including share, rate and the case where an
        // interstitial was shown instead of a load. Returning true lets the drawer item display as
        // selected.
        this.galleryActivity.bottomNavigation.setSelectedItemId(R.id.navigation_pictures);
        this.galleryActivity.drawerLayout.closeDrawers();
        return true;
    }
}
