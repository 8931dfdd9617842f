/*
 * Shows a PIN lock screen built on PinView and moves the user on to the Chat activity once the PIN
 * is accepted. onCreate loads the stored digits from PinStore. When the first digit is -1 the view
 * is taken out of unlock mode to take a new PIN; otherwise a PinAuthenticator is built from the
 * digits and attached. It then styles the keys and indicator from resources, sets the key labels
 * and title color, and installs a LockCallback whose success path finishes this activity and opens
 * Chat. The digits typed so far are saved under "current_pin" and put back after recreation.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.status.listeners.AuthCallbackRunnable;
import app.status.listeners.PinTitleRunnable;
import app.status.listeners.pin.auth.PinAuthenticator;
import app.status.listeners.pin.auth.PinStore;
import app.status.listeners.pin.indicator.style.IndicatorStyle;
import app.status.listeners.pin.listener.AuthenticationListener;
import app.status.listeners.pin.keys.KeyNames;
import app.status.listeners.pin.keys.KeyStyle;

import com.briravio.whatzweb.whatsscan.whatswebclone.codeview.PinView;

public class AuthActivity extends AppCompatActivity {
    /**
     * Set in onCreate and used by the listeners and the save/restore methods, all of which the
     * lifecycle runs after onCreate.
     */
    public PinView pinView;

    /**
     * The lock screen's authentication listener. After a failure it clears the typed digits and
     * puts the unlock prompt back as title.
     */
    public abstract class LockCallback extends AuthenticationListener {
        public final AuthActivity authActivity = AuthActivity.this;

        @Override
        public void onResult(boolean success) {
            super.onResult(success);
            // Both runnables go onto the view's message queue rather than running here, so they
            // run on the UI thread after this callback returns, in the order they were posted.
            if (!success) {
                pinView.post(new AuthCallbackRunnable(this));
                pinView.post(new PinTitleRunnable(this));
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_auth);
        pinView = (PinView)this.findViewById(R.id.pattern_view);
        pinView.setTitle("Enter Your PIN To Unlock");
        int[] pinset = PinStore.load(this);
        PinAuthenticator authenticator;
        // No stored PIN yet: let the user pick a new one
        if (pinset[0] == -1) {
            pinView.setUnlockMode(false);
            pinView.setTitle("Enter Four Digit New PIN");
        } else {
            // Built only when a stored PIN exists, so in new-PIN mode the view has no
            // authenticator.
            authenticator = new PinAuthenticator(pinset);
            pinView.setPinAuthenticator(authenticator);
        }

        // Every key style value is read from the view's resources, and the builder is handed to
        // the view only after all of its fields are set.
        KeyStyle.Builder key = new KeyStyle.Builder(this.pinView);
        key.padding = key.getView().getResources().getDimension(R.dimen.key_padding);
        key.strokeColor = key.getView().getResources().getColor(R.color.colorAccent);
        key.strokeWidth = key.getView().getResources().getDimension(R.dimen.key_stroke_width);
        key.textColor = key.getView().getResources().getColor(R.color.colorAccent);
        key.textSize = key.getView().getResources().getDimension(R.dimen.key_text_size);
        this.pinView.setKey(key);
        IndicatorStyle indicator = new IndicatorStyle(this.pinView);
        indicator.radius = indicator.getView().getResources().getDimension(R.dimen.indicator_radius);
        indicator.wholeColor = indicator.getView().getResources().getColor(R.color.colorAccent);
        indicator.fillColor = indicator.getView().getResources().getColor(R.color.colorAccent);
        indicator.strokeWeight = indicator.getView().getResources().getDimension(R.dimen.indicator_stroke_width);
        this.pinView.setIndicator(indicator);
        this.pinView.setPinLength(0);
        KeyNames names = new KeyNames();
        names.key1 = this.getString(R.string.key_1);
        names.key2 = this.getString(R.string.key_2);
        names.key3 = this.getString(R.string.key_3);
        names.key4 = this.getString(R.string.key_4);
        names.key5 = this.getString(R.string.key_5);
        names.key6 = this.getString(R.string.key_6);
        names.key7 = this.getString(R.string.key_7);
        names.key8 = this.getString(R.string.key_8);
        names.key9 = this.getString(R.string.key_9);
        names.key0 = this.getString(R.string.key_0);
        this.pinView.setKeyNames(names);
        this.pinView.setTitleColor(this.getResources().getColor(R.color.white));
        // Lets the view send a text back to the activity, which shows it as the PinView title.
        this.pinView.setOnTextHideListener(new PinView.OnTextHideListener() {
            @Override
            public void show(String text) {
                AuthActivity.this.pinView.setTitle(text);
            }
        });
        // This is an anonymous LockCallback, so a failure gets the reset posted in onResult as
        // well as the toast below.
        this.pinView.setAuthenticationListener(new LockCallback() {
            @Override
            protected void onAuthenticationSuccess() {
                // finish runs before startActivity, so the lock screen leaves the back stack and
                // pressing back from Chat does not return to it.
                AuthActivity.this.finish();
                AuthActivity.this.startActivity(new Intent(AuthActivity.this, Chat.class));
                Toast.makeText(AuthActivity.this, "Good job, that is your pin code", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onAuthenticationFailure() {
                Toast.makeText(AuthActivity.this, "It seems you have made a mistake. try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Reads the digits stored by onSaveInstanceState; the framework calls this method only
        // with a non-null bundle.
        this.pinView.setCurrentTypedPin(bundle.getIntArray("current_pin"));
    }

    public void onSaveInstanceState(Bundle bundle) {
        // The key is put in before super so that it is part of the bundle the framework keeps.
        bundle.putIntArray("current_pin", this.pinView.getCurrentTypedPin());
        super.onSaveInstanceState(bundle);
    }
}
