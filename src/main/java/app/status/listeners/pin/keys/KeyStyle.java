/*
 * Builder holds plain values that PinView.setKey applies to every key: the padding inside and
 * around each key, an oval stroke, and the text colour and size.
 */
package app.status.listeners.pin.keys;

import android.view.View;

/**
 * How the digit keys of a lock view look.
 */
public class KeyStyle {

    public static class Builder {
        public final View view;
        public float padding;
        public int strokeColor;
        public float strokeWidth;
        public int textColor;
        public float textSize;

        public Builder(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
