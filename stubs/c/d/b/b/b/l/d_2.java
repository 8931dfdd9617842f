// Stand-in for a shrunk helper class of the app's libraries: the stored PIN and a confirm dialog.
package c.d.b.b.b.l;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class d_2 {

    // The stored PIN as digits; {-1, -1, -1, -1} when none is stored.
    public static int[] a(Context context) {
        String pin = context.getSharedPreferences("pin", 0).getString("pin", "");
        if (pin.isEmpty()) {
            return new int[]{-1, -1, -1, -1};
        }
        int[] digits = new int[pin.length()];
        for (int i = 0; i < digits.length; i++) {
            digits[i] = pin.charAt(i) - '0';
        }
        return digits;
    }

    public static void a(Context context, int[] digits) {
        StringBuilder pin = new StringBuilder();
        for (int digit : digits) {
            pin.append(digit);
        }
        context.getSharedPreferences("pin", 0).edit().putString("pin", pin.toString()).apply();
    }

    public static AlertDialog a(Activity activity, String title, String message,
                                DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.yes, yes)
                .setNegativeButton(android.R.string.no, no).create();
    }
}
