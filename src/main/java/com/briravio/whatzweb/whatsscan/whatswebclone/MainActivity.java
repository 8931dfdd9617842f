/*
 * Runs the home screen, where three cards open the scan screen (AuthActivity), the status gallery
 * (GalleryActivity) and direct chat (DirectChatActivity). When an interstitial is loaded, it is
 * shown first. onCreate picks the ad network from the first Splace_Activity.adConfigs entry and
 * starts native and interstitial loads for it. onClick stores the chosen card in admobTarget or
 * fbTarget as 1, 2 or 3 before showing the interstitial, and in that branch it starts no activity
 * itself. The listener objects (MainAdListener, MainInterstitialAdListener, MainNativeAdListener,
 * MainAdTemplateListener) receive this activity, so these public fields and showNativeAd are
 * reachable from them. Without a config, or when no ad is ready, a card opens its screen directly.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;

import app.status.listeners.MainAdListener;
import app.status.listeners.MainAdTemplateListener;
import app.status.listeners.MainInterstitialAdListener;
import app.status.listeners.MainNativeAdListener;
import app.status.listeners.ads.AdMobConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzakz;
import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvn;
import com.briravio.whatzweb.whatsscan.whatswebclone.localad.Splace_Activity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Only the interstitial for the configured network is created, so the other field stays null.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdContainer;
    /**
     * Shared by showNativeBannerAd and showNativeAd, so it holds whichever unit was inflated last.
     */
    public LinearLayout adUnitView;
    public NativeAd nativeAd;


    /**
     * 0 until a card is tapped, then 1 for scan, 2 for status saver and 3 for direct chat. It is
     * written just before an interstitial may be shown, because that branch does not navigate
     * here.
     */
    public int admobTarget = 0;
    public int fbTarget = 0;

    /**
     * The ad network is chosen by adConfigs.get(0).adNetwork. The admob path makes two native ad
     * requests plus an interstitial; the fb path loads a native banner, a full native ad and an
     * interstitial, each with its own id.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // A null or empty config list skips all ad loading, and the cards still work.
        if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {

            if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                try {

                    // The whole template request sits inside the outer try, so any failure in it
                    // leaves the screen without this ad.
                    if (AdMobConfig.isEnabled) {
                        MobileAds.initialize(this, AdMobConfig.adMobAppId);
                        String nativeAdUnitId = AdMobConfig.adMobNativeId;
                        Preconditions.checkNotNull(this, "context cannot be null");
                        zzvn loaderBuilder = zzve.zzov().zzb(this, nativeAdUnitId, new zzakz());
                        // This native ad goes to MainAdTemplateListener, which is given this
                        // activity, rather than to an inline callback.
                        MainAdTemplateListener templateListener = new MainAdTemplateListener(this);
                        try {
                            // The listener must be on the builder before zzpd builds the loader.
                            loaderBuilder.zza(new zzaer(templateListener));
                        } catch (RemoteException e1) {
                            zzayu.zzd("Failed to add google native ad listener", e1);
                        }
                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(this, loaderBuilder.zzpd());
                        } catch (RemoteException e1) {
                            zzayu.zzc("Failed to build AdLoader.", e1);
                            adLoader = null;
                        }
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                } catch (Exception e) {
                }

                // Runs after the template request whatever its outcome, sending a second request
                // with the same native unit id for the small card.
                loadAdMobSmallNative();


                try {
                    // Application context is used for the interstitial. Its unit id and listener
                    // are set before loadAdMobInterstitial requests it.
                    adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(MainActivity.this.getApplicationContext());
                    adMobInterstitial.setAdUnitId(AdMobConfig.adMobInterstitialId);
                    adMobInterstitial.setAdListener(new MainAdListener(this));
                    loadAdMobInterstitial();
                } catch (Exception ignored) {
                }
            } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                loadNativeBannerAd();
                // The full native ad uses its own fbNativeId. showNativeAd below is the public
                // method that renders such an ad into native_ad_container.
                nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).fbNativeId);
                nativeAd.setAdListener(new MainNativeAdListener(this));
                nativeAd.loadAd();
                // The interstitial id for this screen is fbInterstitialId, separate from the
                // gallery's.
                interstitialAd = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).fbInterstitialId);
                try {
                    interstitialAd.setAdListener(new MainInterstitialAdListener(this));
                    interstitialAd.loadAd();
                } catch (Exception ignored) {
                }
            }
        }
        GridLayout gridLayout =
                (GridLayout) findViewById(R.id.grid);
        CardView whatsScanCard =
                (CardView) findViewById(R.id.card_whats_scan);
        CardView statusSaverCard =
                (CardView) findViewById(R.id.card_status_saver);
        CardView directChatCard =
                (CardView) findViewById(R.id.card_direct_chat);

        LinearLayout linearLayout =
                (LinearLayout) findViewById(R.id.frame_layout);

        // All three cards use this activity as their listener, so every tap goes through onClick.
        whatsScanCard.setOnClickListener(this);
        statusSaverCard.setOnClickListener(this);
        directChatCard.setOnClickListener(this);

    }

    @SuppressLint("WrongConstant")
    public void onClick(View view) {

        // Example: the status card with network "admob", isEnabled true and an interstitial
        // already loaded sets admobTarget to 2 and shows the ad without starting GalleryActivity.
        // If the ad is not loaded yet, GalleryActivity opens immediately.
        int i = view.getId();
        if (i == R.id.card_whats_scan) {
            if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
                if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    admobTarget = 1;
                    // With AdMob disabled, no interstitial is tried and the scan screen opens
                    // directly.
                    if (AdMobConfig.isEnabled) {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                        } else {
                            startActivity(new Intent(MainActivity.this, AuthActivity.class));
                        }
                    } else {
                        startActivity(new Intent(MainActivity.this, AuthActivity.class));
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    fbTarget = 1;

                    // The Facebook branch also checks for null, so a missing or unloaded
                    // interstitial falls through to direct navigation.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, AuthActivity.class));
                    }
                }
            } else {
                // No config means no ad step at all.
                startActivity(new Intent(MainActivity.this, AuthActivity.class));
            }
        } else if (i == R.id.card_status_saver) {
            if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
                if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    admobTarget = 2;
                    if (AdMobConfig.isEnabled) {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                        } else {
                            Intent intent2 = new Intent(MainActivity.this, GalleryActivity.class);
                            startActivity(intent2);
                        }
                    } else {
                        Intent intent2 = new Intent(MainActivity.this, GalleryActivity.class);
                        startActivity(intent2);
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    fbTarget = 2;

                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent intent2 = new Intent(MainActivity.this, GalleryActivity.class);
                        startActivity(intent2);
                    }
                }

            } else {
                Intent intent2 = new Intent(MainActivity.this, GalleryActivity.class);
                startActivity(intent2);
            }
        } else if (i == R.id.card_direct_chat) {
            if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
                if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                    admobTarget = 3;
                    if (AdMobConfig.isEnabled) {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                        } else {
                            startActivity(new Intent(MainActivity.this, DirectChatActivity.class));
                        }
                    } else {
                        startActivity(new Intent(MainActivity.this, DirectChatActivity.class));
                    }
                } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                    fbTarget = 3;

                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, DirectChatActivity.class));
                    }
                }
            } else {
                startActivity(new Intent(MainActivity.this, DirectChatActivity.class));
            }
        }

    }

    /**
     * Same flow as the template request in onCreate, but the result goes to the small native card.
     * It is skipped when AdMobConfig.isEnabled is false, and any exception is swallowed.
     */
    public void loadAdMobSmallNative() {
        try {
            if (AdMobConfig.isEnabled) {
                MobileAds.initialize(this, AdMobConfig.adMobAppId);
                String nativeAdUnitId = AdMobConfig.adMobNativeId;
                Preconditions.checkNotNull(this, "context cannot be null");
                zzvn loaderBuilder = zzve.zzov().zzb(this, nativeAdUnitId, new zzakz());
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        // The small card is revealed only when an ad arrives and otherwise keeps
                        // its layout visibility.
                        findViewById(R.id.card_admobsmallnative).setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        TemplateView template = findViewById(R.id.admobsmallnative);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                };
                try {
                    // Added before zzpd builds the loader so the ad is delivered to this listener.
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
                // One request per call to this method.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads fbNativeBannerId from the first config entry. It is only called from the "fb" branch,
     * after the list was checked to be non-empty.
     */
    public void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(MainActivity.this, Splace_Activity.adConfigs.get(0).fbNativeBannerId);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Renders only if the callback's ad is the same object as the current banner.
                if (nativeBannerAd != null && nativeBannerAd == ad) {
                    showNativeBannerAd(nativeBannerAd);
                }
            }

            // Errors and other events are ignored, so a failed load leaves the banner container
            // empty.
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
        // Drops earlier bindings before the ad is bound to the newly inflated row.
        nativeBannerAd.unregisterView();

        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
        // Added to the container explicitly after inflating without attaching. Each call appends
        // another row.
        nativeAdLayout.addView(adUnitView);
        RelativeLayout adChoicesContainer = (RelativeLayout) adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeBannerAd, nativeAdLayout);
        // Cleared so the choices area holds one AdOptionsView.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = (TextView) adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = (AdIconView) adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button take clicks. The icon is passed separately.
        nativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIconView, clickableViews);
    }

    /**
     * Needs adMobInterstitial to already have its unit id and listener. Each call builds a new
     * request.
     */
    public final void loadAdMobInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest requestBuilder = builder.build();

        adMobInterstitial.loadAd(requestBuilder);
    }

    /***  Facebook Native Ad.   **/
    public final void showNativeAd(NativeAd nativeAd) {
        // Clears earlier bindings before the ad is registered again below.
        nativeAd.unregisterView();

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        adUnitView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adUnitView);
        // The choices view is inserted at index 0 of native_ad_container itself, so it sits ahead
        // of the inflated unit in that container.
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIconView = (AdIconView) findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the layout steady when there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Media and icon views are passed separately. Only the title and the button are registered
        // for clicks.
        nativeAd.registerViewForInteraction(adUnitView, nativeAdMedia, nativeAdIconView, clickableViews);
    }


    /**
     * Back is routed through closeActivity, which finishes this activity.
     */
    @Override
    public void onBackPressed() {

        closeActivity();
    }

    public void closeActivity() {
        finish();
    }
}
