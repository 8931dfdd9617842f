/*
 * Shows a loaded AdMob native ad on MainActivity. The card holding the template is made visible,
 * then the ad is bound into the TemplateView with a default NativeTemplateStyle.
 */
package app.status.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.briravio.whatzweb.whatsscan.whatswebclone.MainActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class MainAdTemplateListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity activity;

    public MainAdTemplateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Visibility changes only when an ad arrives, and nothing here hides the card again.
        this.activity.findViewById(R.id.card_admobmediumnative).setVisibility(View.VISIBLE);
        NativeTemplateStyle styles = new NativeTemplateStyle();
        TemplateView template = this.activity.findViewById(R.id.admobmediumnative);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);

    }
}
