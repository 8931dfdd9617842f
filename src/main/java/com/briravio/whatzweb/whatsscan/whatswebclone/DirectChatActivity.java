/*
 * Lets the user enter a phone number and a message and open a chat with that number, with ads
 * shown around the form. onCreate reads the first entry of Splace_Activity.adConfigs to choose
 * between AdMob ("admob") and Facebook Audience Network ("fb"), and loads a native ad and an
 * interstitial for that network. The send button shows a loaded interstitial if there is one.
 * Otherwise it calls openWhatsApp with the picked country code placed before the number, but only
 * when the number field holds more than nine characters. A "back" counter in the "shared"
 * preferences is read in onCreate and updated on back presses.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.status.listeners.CountrySubmitAdListener;
import app.status.listeners.SubmitInterstitialListener;
import app.status.listeners.ads.AdMobConfig;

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
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.briravio.whatzweb.whatsscan.whatswebclone.localad.Splace_Activity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public class DirectChatActivity extends AppCompatActivity {

    public CountryCodePicker countryCodePicker;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeBannerView;
    public ImageView backButton;
    public ImageView crossButton;
    public EditText messageInput;
    public EditText numberInput;
    public Button sendButton;
    /**
     * Set by loadFacebookBanner; the load listener compares the loaded ad against it, so only the
     * ad from that call is rendered.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Stays null unless the first config is "fb"; the send handler checks it for null before use.
     */
    public InterstitialAd interstitialAd=null;
    /**
     * Created only on the "admob" path of onCreate; the send handler uses it only when
     * AdMobConfig.isEnabled is true.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * A copy of the "back" value from the "shared" preferences, read in onCreate and again in
     * onBackPressed.
     */
    public int backCount;

    /**
     * Inflates the banner layout into native_banner_ad_container and fills the title, social
     * context, sponsored label and call-to-action from the ad. It then registers the layout with
     * the icon view and with the title and button as the clickable views.
     */
    public final void showNativeBannerAd(NativeBannerAd ad) {
        // Drops any earlier view registration of this ad before the new layout is registered at
        // the end.
        ad.unregisterView();
        this.nativeAdLayout = (NativeAdLayout)this.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the container supplies the layout params while the view is
        // added explicitly on the next line.
        this.nativeBannerView = (LinearLayout)inflater.inflate(R.layout.native_banner_ad_layout, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(this.nativeBannerView);
        RelativeLayout adChoicesContainer = (RelativeLayout)this.nativeBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, this.nativeAdLayout);
        // Cleared first so the AdChoices container holds only this one options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView titleView = (TextView)this.nativeBannerView.findViewById(R.id.native_ad_title);
        TextView socialContextView = (TextView)this.nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView)this.nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView iconView = (AdIconView)this.nativeBannerView.findViewById(R.id.native_icon_view);
        Button callToAction = (Button)this.nativeBannerView.findViewById(R.id.native_ad_call_to_action);
        callToAction.setText(ad.getAdCallToAction());
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden button still keeps its space in
        // the layout.
        callToAction.setVisibility(ad.hasCallToAction() ? 0 : 4);
        titleView.setText(ad.getAdvertiserName());
        socialContextView.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action take clicks; the social context and sponsored
        // label do not.
        ArrayList clickableViews = new ArrayList();
        clickableViews.add(titleView);
        clickableViews.add(callToAction);
        ad.registerViewForInteraction(this.nativeBannerView, iconView, clickableViews);
    }

    public void onBackPressed() {
        // finish only marks the activity to close, so the preference work below still runs.
        this.finish();
        this.backCount = this.getSharedPreferences("shared", MODE_PRIVATE).getInt("back", 0);
        // The stored count is increased and saved only when it is odd: 3 becomes 4, while 0 or 4
        // is left as it is.
        if(this.backCount%2==0){

        }else {
            ++this.backCount;
            SharedPreferences.Editor editor = this.getSharedPreferences("shared", MODE_PRIVATE).edit();
            editor.putInt("back", this.backCount);
            editor.apply();
        }

    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_direct);
        ArrayList configs = Splace_Activity.adConfigs;
        // Nothing ad-related happens when adConfigs is null or empty, and only the entry at index
        // 0 is looked at.
        if(configs!= null && configs.size() > 0) {
            if(Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                this.loadAdmobNative();
                // Exceptions while creating or loading the interstitial are caught and ignored, so
                // the screen still opens.
                try {
                    this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this.getApplicationContext());
                    this.admobInterstitial.setAdUnitId(AdMobConfig.adMobInterstitialId);
                    admobInterstitial.setAdListener(new CountrySubmitAdListener(this));
                    this.loadAdmobInterstitial();
                } catch (Exception e) {
                }
            } else if(Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                this.loadFacebookBanner();
                // The Facebook interstitial takes its own id from the same config entry rather
                // than from AdMobConfig.
                String interstitialId = Splace_Activity.adConfigs.get(0).fbInterstitialId;
                this.interstitialAd = new InterstitialAd(this, interstitialId);
                try {
                    this.interstitialAd.setAdListener(new SubmitInterstitialListener(this));
                    this.interstitialAd.loadAd();
                } catch (Exception e) {
                }
            }
        }

        countryCodePicker = (CountryCodePicker)this.findViewById(R.id.ccp);
        numberInput = (EditText)findViewById(R.id.input_number);
        messageInput = (EditText)findViewById(R.id.input_message);
        this.sendButton=(Button)findViewById(R.id.btn_send);
        this.backButton= (ImageView) findViewById(R.id.back_click);
        this.crossButton=(ImageView) this.findViewById(R.id.cross);
        SharedPreferences prefs = this.getSharedPreferences("shared", MODE_PRIVATE);
        this.backCount = prefs.getInt("back", 0);
        // Changing the country does nothing by itself; the selected code is read only when send is
        // tapped.
        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            public void onCountrySelected() {
            }
        });
        this.crossButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clears only the message; the number and the country stay as they are.
                DirectChatActivity.this.messageInput.setText(null);
            }
        });
            this.backButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    DirectChatActivity.this.finish();
                }
            });
        // Show a loaded interstitial first; otherwise open the chat right away
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ArrayList configs = Splace_Activity.adConfigs;
                if(configs!= null && configs.size() > 0) {
                    if(Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                        // When AdMob is disabled, no interstitial is tried and the number check
                        // alone decides.
                        if(AdMobConfig.isEnabled) {
                            if(DirectChatActivity.this.admobInterstitial.isLoaded()) {
                                // In this branch the handler shows the ad and does not open the
                                // chat itself.
                                DirectChatActivity.this.admobInterstitial.show();
                            } else {
                                // length() counts the characters in the field, so at least ten are
                                // needed: "9876543210" (10) goes on, while "987654321" (9) does
                                // nothing.
                                if(numberInput != null && numberInput.length() > 9) {
                                    // The picker's code is joined directly in front of the typed
                                    // number, so a code of 91 and a number of 9876543210 give
                                    // 919876543210.
                                    DirectChatActivity.this.openWhatsApp(DirectChatActivity.this.countryCodePicker.getSelectedCountryCode() + DirectChatActivity.this.numberInput.getText().toString(), DirectChatActivity.this.messageInput.getText().toString());
                                }
                            }
                        } else if(numberInput != null && numberInput.length() > 9) {
                            DirectChatActivity.this.openWhatsApp(DirectChatActivity.this.countryCodePicker.getSelectedCountryCode() + DirectChatActivity.this.numberInput.getText().toString(), DirectChatActivity.this.messageInput.getText().toString());
                        }
                    } else if(Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                        if(interstitialAd != null && interstitialAd.isAdLoaded()) {
                            DirectChatActivity.this.interstitialAd.show();
                        } else {
                            if(numberInput != null && numberInput.length() > 9) {
                                DirectChatActivity.this.openWhatsApp(DirectChatActivity.this.countryCodePicker.getSelectedCountryCode() + DirectChatActivity.this.numberInput.getText().toString(), DirectChatActivity.this.messageInput.getText().toString());
                            }
                        }
                    }
                }else if(numberInput != null && numberInput.length() > 9) {
                    DirectChatActivity.this.openWhatsApp(DirectChatActivity.this.countryCodePicker.getSelectedCountryCode() + DirectChatActivity.this.numberInput.getText().toString(), DirectChatActivity.this.messageInput.getText().toString());
                }
        }

        });
    }
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Initializes AdMob and builds a native ad loader for AdMobConfig.adMobNativeId through the
     * library's builder. On load it reveals card_admobsmallnative and hands the ad to the
     * TemplateView with default styles. It does nothing when AdMobConfig.isEnabled is false, and
     * the outer catch absorbs any exception.
     */
    public void loadAdmobNative() {
        try {
            if(AdMobConfig.isEnabled) {
                MobileAds.initialize(this, AdMobConfig.adMobAppId);
                String nativeUnitId = AdMobConfig.adMobNativeId;
                Preconditions.checkNotNull(this, "context cannot be null");
                zzvn loaderBuilder = zzve.zzov().zzb(this, nativeUnitId, new zzakz());

                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        // The card is made visible only once an ad has arrived.
                        findViewById(R.id.card_admobsmallnative).setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        TemplateView template = findViewById(R.id.admobsmallnative);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                };
                try {
                    // A failure to attach the listener is only logged, and loading goes on.
                    loaderBuilder.zza(new zzaer(loadedListener));
                } catch (RemoteException e) {
                    zzayu.zzd("Failed to add google native ad listener", e);
                }

                AdLoader adLoader = null;

                try {
                    adLoader = new AdLoader(this, loaderBuilder.zzpd());
                } catch (RemoteException e) {
                    zzayu.zzc("Failed to build AdLoader.", e);
                }

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
        }

    }


    /**
     * Requests a native banner using the fbNativeBannerId of the first ad config; errors, clicks,
     * impressions and media downloads are ignored.
     */
    public void loadFacebookBanner() {
        this.nativeBannerAd = new NativeBannerAd(this, Splace_Activity.adConfigs.get(0).fbNativeBannerId);
        this.nativeBannerAd.setAdListener(new NativeAdListener() {
            public void onError(Ad ad, AdError error) {
            }

            public void onAdLoaded(Ad ad) {
                // Renders only when the loaded ad is the same object held in the field.
                if(DirectChatActivity.this.nativeBannerAd != null && DirectChatActivity.this.nativeBannerAd == ad) {
                    NativeBannerAd loaded = DirectChatActivity.this.nativeBannerAd;
                    DirectChatActivity.this.showNativeBannerAd(loaded);
                }

            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onMediaDownloaded(Ad ad) {
            }
        });
        this.nativeBannerAd.loadAd();
    }



    /**
     * Builds a new request and loads it into admobInterstitial, which must already exist with its
     * unit id set, as onCreate does before calling this.
     */
    public final void loadAdmobInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        this.admobInterstitial.loadAd(request);
    }

    public void openWhatsApp(String phone, String message) {
        boolean installed;
        try {
            // Asks PackageManager for the package's info; a NameNotFoundException is treated as
            // the app not being installed.
            this.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        if(installed) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            // Only the message is URL-encoded, so "hi there" becomes "hi%20there"; the phone
            // string goes into the link unchanged.
            viewIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(message)));
            this.startActivity(viewIntent);
        } else {
            Intent storeIntent = new Intent(Intent.ACTION_VIEW);
            storeIntent.setData(Uri.parse("market://details?id=com.whatsapp"));
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            this.startActivity(storeIntent);
        }
    }
}
