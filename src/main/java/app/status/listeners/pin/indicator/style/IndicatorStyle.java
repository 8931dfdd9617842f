/*
 * Mutable values read by PinView.updateIndicator: radius sets the dot size, strokeWeight and
 * wholeColor the outline, and fillColor the typed dots.
 */
package app.status.listeners.pin.indicator.style;

import android.view.View;

/**
 * How the dots that count the typed digits look: whole (empty) and filled.
 */
public class IndicatorStyle {
    public final View view;
    public float radius;
    public int wholeColor;
    public int fillColor;
    public float strokeWeight;

    public IndicatorStyle(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
