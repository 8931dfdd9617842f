/*
 * Robolectric tests that drive the interstitial and native ad listeners of the home, gallery and
 * direct chat screens under each network. useNetwork puts a one-entry adConfigs list on
 * Splace_Activity to choose admob or fb. reset restores that list and StatusFileManager's two
 * folder paths after each test, because all three are static. Each interstitial test fires the
 * close callback directly, then checks what the screen opened or loaded and that exactly one more
 * ad load was counted.
 */
package app.status.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.status.listeners.ads.AdConfig;
import app.status.saver.StatusFileManager;
import com.briravio.whatzweb.whatsscan.whatswebclone.AuthActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.DirectChatActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.GalleryActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.MainActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.briravio.whatzweb.whatsscan.whatswebclone.localad.Splace_Activity;
import com.facebook.ads.NativeAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import saved.gallery.SavedImagesFragment;
import saved.injection.SavedImagesView;

@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {

    @After
    public void reset() {
        Splace_Activity.adConfigs = null;
        StatusFileManager.statusDirPath = "/WhatsApp/Media/.Statuses";
        StatusFileManager.savedDirPath = "/StatusSaver/WhatsApp";
    }

    public static void useNetwork(String network) {
        // Only adNetwork is filled in; the screens under test read adConfigs to choose their
        // network.
        AdConfig config = new AdConfig();
        config.adNetwork = network;
        Splace_Activity.adConfigs = new ArrayList<>();
        Splace_Activity.adConfigs.add(config);
    }

    /**
     * Returns the next started activity's class name, or the intent's data string when it has no
     * component, or null when nothing was started. getNextStartedActivity consumes the intent, so
     * each call sees a later start.
     */
    public static String startedScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString()
                : intent.getComponent().getClassName();
    }

    /**
     * For each network, closing the ad before any tap starts nothing. Each card tap then starts
     * its screen immediately, closing the ad afterwards starts that same screen again, and the
     * load count rises by exactly one over the count before the tap.
     */
    @Test
    public void closedHomeInterstitialOpensTheTappedCardsScreenAndReloads() {
        int[] cards = {R.id.card_whats_scan, R.id.card_status_saver, R.id.card_direct_chat};
        Class<?>[] screens = {AuthActivity.class, GalleryActivity.class, DirectChatActivity.class};
        for (String network : new String[]{"admob", "fb"}) {
            useNetwork(network);
            MainActivity home = Robolectric.setupActivity(MainActivity.class);
            // The two networks deliver the close differently: admob's listener takes no argument,
            // while fb's is handed the ad itself.
            Runnable closeAd = network.equals("admob") ? home.adMobInterstitial.listener::onAdClosed
                    : () -> home.interstitialAd.listener.onInterstitialDismissed(home.interstitialAd);
            closeAd.run();
            assertNull(startedScreen(home));
            for (int index = 0; index < cards.length; index++) {
                int loads = loads(home);
                home.findViewById(cards[index]).performClick();
                assertEquals(screens[index].getName(), startedScreen(home));
                closeAd.run();
                // The network name is the assertion message, so a failure reports which network
                // broke.
                assertEquals(network, screens[index].getName(), startedScreen(home));
                assertEquals(loads + 1, loads(home));
            }
        }
    }

    /**
     * A non-null adMobInterstitial marks the admob path; otherwise the fb ad's own load counter is
     * read.
     */
    public static int loads(MainActivity home) {
        return home.adMobInterstitial != null ? home.adMobInterstitial.requests.size() : home.interstitialAd.loadCount;
    }

    @Test
    public void closedGalleryInterstitialLoadsThePickedFolder() {
        // Drawer items in menu order, with the count each records and the folder it loads.
        String[] folders = {"/WhatsApp/Media/.Statuses", "/WhatsApp Business/Media/.Statuses",
                "/GBWhatsApp/Media/.Statuses/", "/parallel_lite/0/WhatsApp/Media/.Statuses",
                "/parallel_intl/0/WhatsApp/Media/.Statuses", "/StatusSaver/WhatsApp",
                "/StatusSaver/WhatsApp Business", "/StatusSaver/GBWhatsApp",
                "/StatusSaver/Parallel WhatsApp", "/StatusSaver/Parallel Lite WhatsApp"};
        // The value each drawer item writes into adShownCount under admob, or adClickCount under
        // fb, checked right after its click.
        int[] counts = {10, 1, 2, 3, 4, 9, 5, 6, 7, 8};
        for (String network : new String[]{"admob", "fb"}) {
            useNetwork(network);
            GalleryActivity gallery = Robolectric.setupActivity(GalleryActivity.class);
            boolean admob = network.equals("admob");
            ViewGroup drawer = gallery.findViewById(R.id.nav_view);
            for (int index = 0; index < folders.length; index++) {
                // Children are clicked by index, so folders and counts must follow the drawer's
                // order.
                drawer.getChildAt(index).performClick();
                assertEquals(counts[index], admob ? gallery.adShownCount : gallery.adClickCount);
                // Folders under /StatusSaver count as saved folders; all others are status
                // folders.
                boolean saved = folders[index].startsWith("/StatusSaver");
                // Both paths are overwritten before the close, so the checks below prove that the
                // close itself set the picked folder and left the other path alone.
                StatusFileManager.statusDirPath = "/other";
                StatusFileManager.savedDirPath = "/other";
                int loads = admob ? gallery.adMobInterstitial.requests.size() : gallery.interstitialAd.loadCount;
                if (admob) {
                    gallery.adMobInterstitial.listener.onAdClosed();
                } else {
                    gallery.interstitialAd.listener.onInterstitialDismissed(gallery.interstitialAd);
                }
                // Idles the main looper so that work posted by the close, such as the fragment
                // change, finishes before the checks.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(folders[index], saved ? StatusFileManager.savedDirPath : StatusFileManager.statusDirPath);
                assertEquals("/other", saved ? StatusFileManager.statusDirPath : StatusFileManager.savedDirPath);
                // showPictures is true exactly for status folders.
                assertEquals(!saved, gallery.showPictures);
                // Saved folders show SavedImagesFragment in the frame, and status folders show
                // SavedImagesView.
                assertSame(saved ? SavedImagesFragment.class : SavedImagesView.class,
                        gallery.getFragmentManager().findFragmentById(R.id.frame).getClass());
                assertEquals(loads + 1, admob ? gallery.adMobInterstitial.requests.size() : gallery.interstitialAd.loadCount);
            }
        }
    }

    /**
     * Closing the ad opens the market URI only for numbers longer than nine characters; a
     * nine-digit number starts nothing. Both cases count one more ad load.
     */
    @Test
    public void closedChatInterstitialOpensTheChatOnlyForALongNumber() {
        for (String network : new String[]{"admob", "fb"}) {
            useNetwork(network);
            DirectChatActivity chat = Robolectric.setupActivity(DirectChatActivity.class);
            boolean admob = network.equals("admob");
            EditText number = chat.findViewById(R.id.input_number);
            for (String typed : new String[]{"123456789", "1234567890"}) {
                number.setText(typed);
                int loads = admob ? chat.admobInterstitial.requests.size() : chat.interstitialAd.loadCount;
                if (admob) {
                    chat.admobInterstitial.listener.onAdClosed();
                } else {
                    chat.interstitialAd.listener.onInterstitialDismissed(chat.interstitialAd);
                }
                assertEquals(typed.length() > 9 ? "market://details?id=com.whatsapp" : null, startedScreen(chat));
                assertEquals(loads + 1, admob ? chat.admobInterstitial.requests.size() : chat.interstitialAd.loadCount);
            }
        }
    }

    /**
     * fb native and banner ads bind only when a listener receives its own ad, and both go into the
     * home screen's adUnitView. The gallery and chat banners bind with an icon view. Under admob,
     * the medium native card appears once an ad is delivered.
     */
    @Test
    public void deliveredNativeAdsAreBoundIntoTheirLayouts() {
        useNetwork("fb");
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // A listener handed some other ad binds nothing: first a foreign NativeAd, then the native
        // ad given to the banner listener. Both containers stay empty.
        home.nativeAd.listener.onAdLoaded(new NativeAd(home, "other"));
        home.nativeBannerAd.listener.onAdLoaded(home.nativeAd);
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.native_banner_ad_container)).getChildCount());

        // Given its own ad, the banner binds into adUnitView, which contains an AdChoices
        // container.
        home.nativeBannerAd.listener.onAdLoaded(home.nativeBannerAd);
        assertSame(home.adUnitView, home.nativeBannerAd.adView);
        assertTrue(home.adUnitView.findViewById(R.id.ad_choices_container) != null);
        // Delivered after the banner, the native ad still fills its own fb_ad_unit.
        home.nativeAd.listener.onAdLoaded(home.nativeAd);
        // adUnitView now also equals the native ad's view, so the field follows the last ad bound.
        assertSame(home.adUnitView, home.nativeAd.adView);
        // After binding, the native ad's call-to-action view is left INVISIBLE.
        assertEquals(View.INVISIBLE, home.adUnitView.findViewById(R.id.native_ad_call_to_action).getVisibility());

        for (Class<? extends Activity> screen : new Class[]{GalleryActivity.class, DirectChatActivity.class}) {
            Activity activity = Robolectric.setupActivity(screen);
            com.facebook.ads.NativeBannerAd banner = activity instanceof GalleryActivity
                    ? ((GalleryActivity) activity).nativeBannerAd : ((DirectChatActivity) activity).nativeBannerAd;
            // Each of these screens binds its own banner when handed that banner.
            banner.listener.onAdLoaded(banner);
            assertTrue(((ViewGroup) banner.adView).findViewById(R.id.native_icon_view) != null);
        }

        useNetwork("admob");
        MainActivity admobHome = Robolectric.setupActivity(MainActivity.class);
        // Under admob, the medium native card starts GONE.
        assertEquals(View.GONE, admobHome.findViewById(R.id.card_admobmediumnative).getVisibility());
        UnifiedNativeAd nativeAd = new UnifiedNativeAd();
        // The listener is built directly around the home screen, so this checks binding only, not
        // loading.
        new MainAdTemplateListener(admobHome).onUnifiedNativeAdLoaded(nativeAd);
        assertEquals(View.VISIBLE, admobHome.findViewById(R.id.card_admobmediumnative).getVisibility());
        // The delivered ad object itself ends up in the TemplateView.
        assertSame(nativeAd, ((TemplateView) admobHome.findViewById(R.id.admobmediumnative)).nativeAd);
    }
}
