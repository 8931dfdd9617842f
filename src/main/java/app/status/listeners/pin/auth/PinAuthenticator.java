/*
 * Compares the typed digits with the stored array; PinView also reads pin's length to size its dot
 * row.
 */
package app.status.listeners.pin.auth;

import java.util.Arrays;

/**
 * Checks a typed PIN against the stored one.
 */
public class PinAuthenticator {
    public final int[] pin;

    public PinAuthenticator(int[] pin) {
        this.pin = pin;
    }

    public boolean authenticate(int[] typedPin) {
        return Arrays.equals(pin, typedPin);
    }
}
