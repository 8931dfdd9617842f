package app.status.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.briravio.whatzweb.whatsscan.whatswebclone.MainActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;

/**
 * Receives a loaded native ad for MainActivity's medium template.
 */
public class MainAdTemplateListener implements c.d.b.b.a.r.l.b_2 {
    public final MainActivity activity;

    public MainAdTemplateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.b.a.r.l unifiedNativeAd) {
        // The card is shown only once an ad has arrived. Styles are set before the ad is bound to
        // the template.
        this.activity.findViewById(R.id.card_admobmediumnative).setVisibility(View.VISIBLE);
        c.d.b.a.a.a styles = new c.d.b.a.a.a();
        TemplateView template = this.activity.findViewById(R.id.admobmediumnative);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);

    }
}
