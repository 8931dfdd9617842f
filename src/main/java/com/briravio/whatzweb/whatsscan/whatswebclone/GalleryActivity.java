/*
 * Runs the status gallery screen: a toolbar with a drawer toggle, a side navigation drawer, a
 * two-tab bottom navigation and a frame that fragments are placed into. onCreate reads the first
 * entry of Splace_Activity.adConfigs to pick an ad network, then requests either an AdMob native
 * ad and interstitial or a Facebook native banner and interstitial. Most ad failures are caught,
 * so the views and listeners below are still set up. The tab listener reads showPictures to decide
 * whether to hand this activity to StatusLoader or to put a fragment into the frame through
 * replaceFragment. Listener objects such as StatusFolderAdListener and GalleryNavListener are
 * given this activity, so its public fields are visible to them.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.fragment.app.BackStackRecord;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import app.status.loader.StatusLoader;
import app.status.listeners.GalleryNavListener;
import app.status.listeners.StatusFolderAdListener;
import app.status.listeners.StatusFolderInterstitialListener;
import app.status.listeners.ads.AdMobConfig;
import saved.gallery.SavedFragment;
import saved.injection.SavedImageController;
import saved.injection.SavedImagesView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzakz;
import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvn;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.briravio.whatzweb.whatsscan.whatswebclone.localad.Splace_Activity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public BottomNavigationView bottomNavigation;
    /**
     * Picks the source for both tabs: true uses StatusLoader.loadStatuses and
     * SavedImageController, false uses loadSavedStatuses and SavedFragment. It starts as true and
     * is not reassigned in this class.
     */
    public boolean showPictures = true;
    /**
     * Set to "pictures" or "videos" each time a bottom tab is picked, and stays null until the
     * first tap.
     */
    public String currentTab;
    public Toolbar toolbar;
    public NavigationView navigationView;

    /**
     * Kept so the load callback can confirm that the ad it is given is this request's ad before
     * rendering it.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    /**
     * The inflated banner row, replaced on each showNativeBannerAd call.
     */
    public LinearLayout bannerAdView;

    /**
     * Only one interstitial is created per onCreate, chosen by the configured network, so the
     * other field stays null.
     */
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    public int adShownCount;
    public int adClickCount;

    public GalleryActivity() {
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);

        // i is fixed at 0, so only the first config entry decides the network.
        int i = 0;
        // With a null or empty config list no ad is requested and the screen builds without ads.
        if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
            if (Splace_Activity.adConfigs.get(i).adNetwork.equals("admob")) {
                loadAdMobNativeAd();
                try {
                    adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this.getApplicationContext());
                    adMobInterstitial.setAdUnitId(AdMobConfig.adMobInterstitialId);
                    adMobInterstitial.setAdListener(new StatusFolderAdListener(this));
                    // The interstitial must have its unit id and listener before
                    // loadAdMobInterstitial runs. The try block means a failure here does not stop
                    // the toolbar and drawer setup below.
                    loadAdMobInterstitial();
                } catch (Exception ignored) {
                }
            } else if (Splace_Activity.adConfigs.get(i).adNetwork.equals("fb")) {
                loadFacebookBannerAd();
                // Uses the gallery-specific fbGalleryInterstitialId, not the id used on the main
                // screen.
                interstitialAd = new InterstitialAd(this, Splace_Activity.adConfigs.get(i).fbGalleryInterstitialId);
                try {
                    interstitialAd.setAdListener(new StatusFolderInterstitialListener(this));
                    interstitialAd.loadAd();
                } catch (Exception ignored) {
                }
            }
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getApplicationContext();
        bottomNavigation = (BottomNavigationView) findViewById(R.id.main_bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // The permission request is asynchronous and its result is not awaited, so the drawer and
        // first fragment are set up whether or not access is granted.
        requestStoragePermission();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Ties the toolbar's navigation button to the drawer. Open and Close are the accessibility
        // descriptions for the two states.
        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.Open, R.string.Close);


        // As a drawer listener, the toggle's icon follows the drawer while it slides.
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle's indicator with the drawer's current state
        if (drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START)) {
            // Position 1.0 draws the icon fully turned, as for an open drawer, and 0.0 draws it
            // for a closed drawer. This matches the state the drawer has at creation.
            drawerToggle.setPosition(1.0F);
        } else {
            drawerToggle.setPosition(0.0F);
        }
        // Only when the drawer indicator is enabled is the icon put on the action bar. It gets the
        // close description if the drawer is open and the open description otherwise.
        if (drawerToggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable indicator = drawerToggle.mSlider;
            int descriptionRes = drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
            // Only flips the warned flag when the navigation button is hidden. Nothing is logged
            // here.
            if (!drawerToggle.mWarnedForDisplayHomeAsUp && !drawerToggle.mActivityImpl.isNavigationVisible()) {
                drawerToggle.mWarnedForDisplayHomeAsUp = true;
            }
            drawerToggle.mActivityImpl.setActionBarUpIndicator(indicator, descriptionRes);
        }

        // Lets the toolbar's home button receive taps, which the toggle uses to open and close the
        // drawer.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer menu taps go to GalleryNavListener, which is given this activity.
        navigationView.setNavigationItemSelectedListener(new GalleryNavListener(this));


        // SavedImagesView fills the frame until a bottom tab is tapped.
        replaceFragment(new SavedImagesView());
    }


    /**
     * Does nothing when AdMobConfig.isEnabled is false. Any exception is swallowed, so on failure
     * the ad card keeps whatever visibility the layout gives it.
     */
    public void loadAdMobNativeAd() {
        try {
            if (AdMobConfig.isEnabled) {
                // The SDK is initialised with the app id before the loader for the native unit id
                // is built.
                MobileAds.initialize(this, AdMobConfig.adMobAppId);
                String nativeAdUnitId = AdMobConfig.adMobNativeId;
                Preconditions.checkNotNull(this, "context cannot be null");
                zzvn loaderBuilder = zzve.zzov().zzb(this, nativeAdUnitId, new zzakz());
                // The card is made visible only once an ad arrives. If no ad arrives, the card
                // keeps the visibility set in the layout.
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        GalleryActivity.this.findViewById(R.id.card_admobsmallnative).setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        // Default NativeTemplateStyle, so the template keeps its own look.
                        TemplateView template = findViewById(R.id.admobsmallnative);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                };
                try {
                    // The listener is added to the builder before zzpd builds the loader, so the
                    // loaded ad reaches it.
                    loaderBuilder.zza(new zzaer(listener));
                } catch (RemoteException e) {
                    zzayu.zzd("Failed to add google native ad listener", e);
                }
                AdLoader adLoader;
                try {
                    adLoader = new AdLoader(this, loaderBuilder.zzpd());
                } catch (RemoteException e) {
                    zzayu.zzc("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                // Each call builds a new loader and sends one request.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Reads the placement id from the first config entry, so the list must be non-empty. onCreate
     * checks this before calling.
     */
    public void loadFacebookBannerAd() {
        nativeBannerAd = new NativeBannerAd(GalleryActivity.this, Splace_Activity.adConfigs.get(0).fbGalleryNativeBannerId);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check means a callback for any other ad object does not fill the
                // row.
                if (nativeBannerAd != null && nativeBannerAd == ad) {
                    showNativeBannerAd(nativeBannerAd);
                }
            }

            // Errors, clicks, impressions and media events are ignored. On error the banner
            // container simply stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });

        nativeBannerAd.loadAd();
    }

    /***  Facebook banner ad Show  **/
    public final void showNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Clears earlier click bindings so the ad can be bound again to the new row below.
        nativeBannerAd.unregisterView();

        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(GalleryActivity.this);
        // Inflated without attaching and then added explicitly, so the row gets layout params from
        // the container. Each call adds another row.
        bannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(bannerAdView);
        RelativeLayout adChoicesContainer = (RelativeLayout) bannerAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(GalleryActivity.this, nativeBannerAd, nativeAdLayout);
        // Cleared first so the choices container holds one AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = (TextView) bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) bannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) bannerAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = (AdIconView) bannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) bannerAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the button are registered as clickable. The icon view is passed to
        // registerViewForInteraction on its own.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(bannerAdView, nativeAdIconView, clickableViews);
    }

    /**
     * Returns true for the two known item ids so the tab shows as selected. Any other id returns
     * false and the selection does not change.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.navigation_pictures:
                            currentTab = "pictures";
                            if (showPictures) {

                                // The pictures tab does not replace the fragment itself. It hands
                                // this activity to StatusLoader instead.
                                StatusLoader.loadStatuses(GalleryActivity.this);
                            } else {
                                StatusLoader.loadSavedStatuses(GalleryActivity.this);
                            }

                            return true;
                        case R.id.navigation_videos:
                            currentTab = "videos";
                            if (showPictures) {
                                replaceFragment(new SavedImageController());
                            } else {
                                replaceFragment(new SavedFragment());
                            }
                            return true;
                    }
                    return false;
                }
            };


    /**
     * Adds the fragment to R.id.frame with no tag through a BackStackRecord created on the support
     * manager. commitInternal(false) is the ordinary commit, not the state-loss-allowing one. A
     * null fragment or manager returns with no change. Nothing is added to the back stack.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (fragment == null || supportFragmentManager == null) {
            return;
        }
        BackStackRecord transaction = new BackStackRecord((FragmentManagerImpl) supportFragmentManager);
        transaction.doAddOp(R.id.frame, fragment, null, 2);
        transaction.commitInternal(false);
    }


    /**
     * Back always finishes the activity, without first closing the drawer or popping fragments.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    public void requestStoragePermission() {
        // Runtime permission checks exist only from API 23. Older versions grant the permission at
        // install, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= 23) {
            String strPer = "android.permission.WRITE_EXTERNAL_STORAGE";
            if (ContextCompat.checkSelfPermission(this, strPer) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 identifies this request in the permission result.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
            }
        }
    }


    /**
     * Needs adMobInterstitial to already exist with its unit id and listener set. Each call builds
     * a fresh request.
     */
    public final void loadAdMobInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest requestBuilder = builder.build();

        adMobInterstitial.loadAd(requestBuilder);
    }
}
