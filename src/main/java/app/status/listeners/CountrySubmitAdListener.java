/*
 * An AdMob listener for the direct-chat screen. When the interstitial closes, it opens a WhatsApp
 * chat for the typed number, prefixed with the selected country code and carrying the message
 * text. It then loads the next interstitial.
 */
package app.status.listeners;

import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.briravio.whatzweb.whatsscan.whatswebclone.DirectChatActivity;

public class CountrySubmitAdListener extends AdListener {

    public final DirectChatActivity activity;

    public CountrySubmitAdListener(DirectChatActivity activity) {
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
        EditText numberInput = this.activity.numberInput;
        // Only input of at least ten characters is sent; the next ad is loaded whether or not a
        // chat opens.
        if (numberInput != null && numberInput.length() > 9) {
            this.activity.openWhatsApp(this.activity.countryCodePicker.getSelectedCountryCode() + this.activity.numberInput.getText().toString(), this.activity.messageInput.getText().toString());
        }
        this.activity.loadAdmobInterstitial();
    }
}
