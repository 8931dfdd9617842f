/*
 * Converts a PIN between an int array of digits and a single digit string in a private preferences
 * file. PinView calls save when a new PIN is completed.
 */
package app.status.listeners.pin.auth;

import android.content.Context;

/**
 * The PIN that unlocks the web client, kept as its digits in the "pin" preferences.
 */
public final class PinStore {

    // The stored PIN as digits; {-1, -1, -1, -1} when none is stored.
    public static int[] load(Context context) {
        String pin = context.getSharedPreferences("pin", Context.MODE_PRIVATE).getString("pin", "");
        if (pin.isEmpty()) {
            return new int[]{-1, -1, -1, -1};
        }
        int[] digits = new int[pin.length()];
        for (int i = 0; i < digits.length; i++) {
            // Each character minus '0' gives its digit, so "1234" loads as {1, 2, 3, 4}.
            digits[i] = pin.charAt(i) - '0';
        }
        return digits;
    }

    public static void save(Context context, int[] digits) {
        StringBuilder pin = new StringBuilder();
        for (int digit : digits) {
            // Digits are joined with no separator, so {1, 2, 3, 4} is stored as "1234"; apply
            // writes the change asynchronously.
            pin.append(digit);
        }
        context.getSharedPreferences("pin", Context.MODE_PRIVATE).edit().putString("pin", pin.toString()).apply();
    }
}
