/*
 * An Audience Network interstitial listener for the direct-chat screen. On dismissal, it opens
 * WhatsApp with the country code joined to the typed number and the message text, then reloads the
 * interstitial. All other callbacks do nothing.
 */
package app.status.listeners;

import android.widget.EditText;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.briravio.whatzweb.whatsscan.whatswebclone.DirectChatActivity;

public class SubmitInterstitialListener implements InterstitialAdListener {
	
	public final DirectChatActivity activity;

	public SubmitInterstitialListener(DirectChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
        EditText numberInput = this.activity.numberInput;
        // A number shorter than ten characters opens nothing, but the ad is still reloaded.
        if (numberInput != null && numberInput.length() > 9) {
            this.activity.openWhatsApp(this.activity.countryCodePicker.getSelectedCountryCode() + this.activity.numberInput.getText().toString(), this.activity.messageInput.getText().toString());
        }
        this.activity.interstitialAd.loadAd();
	}

	/**
	 * Errors are ignored, so if the ad never shows, dismissal never fires and no chat opens
	 * through this listener.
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
