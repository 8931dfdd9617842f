/*
 * Builds its whole layout in code: the constructor adds the title, the dot row and four keypad
 * rows as child views. State lives in typedPin, pinLength, authenticator and unlockMode, and every
 * setter that can change the expected length or the typed digits ends with updateIndicator so the
 * dots stay in step. A key tap calls type, which grows typedPin by one digit; when it reaches the
 * expected length, type decides success and reports it once to authenticationListener.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.codeview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import app.status.listeners.pin.auth.PinStore;
import app.status.listeners.pin.auth.PinAuthenticator;
import app.status.listeners.pin.indicator.style.IndicatorStyle;
import app.status.listeners.pin.keys.KeyNames;
import app.status.listeners.pin.keys.KeyStyle;
import app.status.listeners.pin.listener.AuthenticationListener;

/**
 * PIN lock view: a title, a row of dots that counts the typed digits and a 0-9 keypad. When the
 * last digit is typed it tells the authentication listener whether the PIN was right; in new-PIN
 * mode (no authenticator) the digits are stored as the PIN and count as right.
 */
public class PinView extends LinearLayout {

    public interface OnTextHideListener {
        void show(String text);
    }

    public TextView titleView;
    public LinearLayout indicatorView;
    public TextView[] keys = new TextView[10];
    /**
     * True by default; when false, a completed entry is saved as the new PIN even if an
     * authenticator is set.
     */
    public boolean unlockMode = true;
    public PinAuthenticator authenticator;
    public IndicatorStyle indicatorStyle;
    /**
     * 0 until setPinLength is called; getPinLength then falls back to the authenticator's length
     * or to four.
     */
    public int pinLength;
    /**
     * The digits typed so far, in order; the array is replaced rather than changed in place, and
     * type never lets it grow past the expected length.
     */
    public int[] typedPin = new int[0];
    public AuthenticationListener authenticationListener;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        addView(titleView);
        indicatorView = new LinearLayout(context);
        indicatorView.setGravity(Gravity.CENTER);
        addView(indicatorView);
        // Rows 1-2-3, 4-5-6, 7-8-9 and 0 alone.
        LinearLayout row = null;
        // i % 3 == 1 at 1, 4, 7 and 10 starts each row, and i % 10 maps 10 to 0, so keys[n] always
        // holds the key for digit n.
        for (int i = 1; i <= 10; i++) {
            if (i % 3 == 1) {
                row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER);
                addView(row);
            }
            // Kept in a final copy so that each click listener holds its own digit.
            final int digit = i % 10;
            keys[digit] = new TextView(context);
            keys[digit].setGravity(Gravity.CENTER);
            keys[digit].setText(String.valueOf(digit));
            keys[digit].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    type(digit);
                }
            });
            row.addView(keys[digit]);
        }
        // With nothing set yet, this draws four unstyled dots, the fallback length.
        updateIndicator();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setUnlockMode(boolean unlockMode) {
        this.unlockMode = unlockMode;
    }

    public void setPinAuthenticator(PinAuthenticator authenticator) {
        this.authenticator = authenticator;
        // The authenticator can change the expected length, so the dots are counted again.
        updateIndicator();
    }

    public void setKey(KeyStyle.Builder style) {
        for (TextView key : keys) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(Math.round(style.strokeWidth), style.strokeColor);
            key.setBackground(shape);
            // Float sizes are rounded to pixels; e.g. padding 10.4 gives 10, so the text sits 20
            // from the sides and 10 from the top and bottom, with a 10 margin all round.
            int padding = Math.round(style.padding);
            key.setPadding(padding * 2, padding, padding * 2, padding);
            key.setTextColor(style.textColor);
            // textSize is taken as raw pixels, not as scaled sp.
            key.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSize);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, padding, padding, padding);
            key.setLayoutParams(params);
        }
    }

    public void setIndicator(IndicatorStyle style) {
        indicatorStyle = style;
        updateIndicator();
    }

    // 0 means the length of the stored PIN, or four for a new one.
    public void setPinLength(int length) {
        pinLength = length;
        updateIndicator();
    }

    public void setKeyNames(KeyNames names) {
        String[] labels = {names.key0, names.key1, names.key2, names.key3, names.key4,
                names.key5, names.key6, names.key7, names.key8, names.key9};
        for (int i = 0; i < keys.length; i++) {
            keys[i].setText(labels[i]);
        }
    }

    // The title is never hidden, so the listener is not called.
    public void setOnTextHideListener(OnTextHideListener listener) {
    }

    public void setAuthenticationListener(AuthenticationListener listener) {
        authenticationListener = listener;
    }

    public int[] getCurrentTypedPin() {
        // Returns a copy, so callers cannot change the typed digits behind the view's back.
        return typedPin.clone();
    }

    public void setCurrentTypedPin(int[] pin) {
        typedPin = pin.clone();
        updateIndicator();
    }

    // Hides the typed digits; the prompt is shown again through the listener.
    public void reset() {
        // Apart from setCurrentTypedPin, this is what lets taps count again after a full PIN,
        // because type ignores taps once the entry is full.
        typedPin = new int[0];
        updateIndicator();
    }

    private int getPinLength() {
        // Order of choice: setPinLength(6) wins; otherwise an authenticator holding {1, 2, 3, 4}
        // gives 4; with neither, the length is 4.
        if (pinLength > 0) {
            return pinLength;
        }
        return authenticator != null ? authenticator.pin.length : 4;
    }

    private void type(int digit) {
        int length = getPinLength();
        // Taps at full length are dropped, and typedPin is not cleared after the result is
        // reported, so the caller must reset before another try.
        if (typedPin.length >= length) {
            return;
        }
        // Copying into an array one longer keeps the earlier digits; e.g. {3, 1} plus a tap on 4
        // gives {3, 1, 4}.
        typedPin = Arrays.copyOf(typedPin, typedPin.length + 1);
        typedPin[typedPin.length - 1] = digit;
        updateIndicator();
        // Only the tap that reaches the exact length goes on, so each PIN is judged once.
        if (typedPin.length < length) {
            return;
        }
        boolean success;
        // Checking needs both unlock mode and an authenticator; if either is missing, the entry is
        // taken as a new PIN and the result is success.
        if (unlockMode && authenticator != null) {
            success = authenticator.authenticate(typedPin);
        } else {
            // New PIN: the typed digits become the stored PIN.
            PinStore.save(getContext(), typedPin);
            success = true;
        }
        // authenticationListener has to be set before a PIN can be completed, because it is called
        // here without a null check.
        authenticationListener.onResult(success);
    }

    // One dot per digit of the PIN, filled for the typed ones.
    private void updateIndicator() {
        int length = getPinLength();
        // Dots are added or removed at the end until there is one per expected digit, even before
        // any style is set.
        while (indicatorView.getChildCount() > length) {
            indicatorView.removeViewAt(indicatorView.getChildCount() - 1);
        }
        while (indicatorView.getChildCount() < length) {
            indicatorView.addView(new View(getContext()));
        }
        if (indicatorStyle == null) {
            return;
        }
        // The dot side is the diameter; e.g. radius 6 gives 12 px squares with 6 px side margins
        // and 12 px above and below.
        int size = Math.round(indicatorStyle.radius * 2);
        for (int i = 0; i < length; i++) {
            View dot = indicatorView.getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(Math.round(indicatorStyle.strokeWeight), indicatorStyle.wholeColor);
            // Every dot gets the outline, but only the first typedPin.length dots get the fill;
            // e.g. with two of four typed, dots 0 and 1 are filled.
            if (i < typedPin.length) {
                shape.setColor(indicatorStyle.fillColor);
            }
            dot.setBackground(shape);
            dot.setSelected(i < typedPin.length);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            dot.setLayoutParams(params);
        }
    }
}
