package com.briravio.whatzweb.whatsscan.whatswebclone.codeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.status.listeners.pin.auth.PinAuthenticator;
import app.status.listeners.pin.indicator.style.IndicatorStyle;
import app.status.listeners.pin.keys.KeyNames;
import app.status.listeners.pin.keys.KeyStyle;
import app.status.listeners.pin.listener.AuthenticationListener;

// TODO(issue 4): the PIN lock view.
public class PinView extends LinearLayout {

    public interface OnTextHideListener {
        void show(String text);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
    }

    public void setTitleColor(int color) {
    }

    public void setUnlockMode(boolean unlockMode) {
    }

    public void setPinAuthenticator(PinAuthenticator authenticator) {
    }

    public void setKey(KeyStyle.Builder style) {
    }

    public void setIndicator(IndicatorStyle style) {
    }

    public void setPinLength(int length) {
    }

    public void setKeyNames(KeyNames names) {
    }

    public void setOnTextHideListener(OnTextHideListener listener) {
    }

    public void setAuthenticationListener(AuthenticationListener listener) {
    }

    public int[] getCurrentTypedPin() {
        return new int[0];
    }

    public void setCurrentTypedPin(int[] pin) {
    }

    public void reset() {
    }
}
