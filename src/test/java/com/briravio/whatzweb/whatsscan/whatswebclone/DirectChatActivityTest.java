/*
 * Fills in the direct-chat screen's number and message fields, presses send and reads back the
 * data URI of whatever activity is started. The tests cover several cases. Without WhatsApp
 * installed, send falls back to a store link. Once a com.whatsapp package is registered with the
 * shadow package manager, send builds an api link. The country picker changes the dialling prefix,
 * and a number that is too short does nothing. Other tests check the control that clears the
 * message and the back handling, which counts presses in shared preferences.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DirectChatActivityTest {

    /**
     * Returns null when the click started no activity; shortNumberDoesNothing relies on this to
     * detect a rejected number.
     */
    public static String send(DirectChatActivity chat, String number, String message) {
        ((EditText) chat.findViewById(R.id.input_number)).setText(number);
        ((EditText) chat.findViewById(R.id.input_message)).setText(message);
        chat.findViewById(R.id.btn_send).performClick();
        android.content.Intent started = shadowOf(chat).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    @Test
    public void sendOpensTheChatWithThePickedCountryOrTheStore() {
        DirectChatActivity chat = Robolectric.setupActivity(DirectChatActivity.class);
        // No package is registered yet, so send opens the store page and shows the not-installed
        // toast.
        assertEquals("market://details?id=com.whatsapp", send(chat, "2025550123", "hi"));
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // After the package is installed, sends build the api link; with the default prefix 1,
        // 2025550123 becomes 12025550123, and the space in "hi there" is encoded as %20.
        shadowOf(chat.getPackageManager()).installPackage(whatsapp);
        assertEquals("https://api.whatsapp.com/send?phone=12025550123&text=hi%20there",
                send(chat, "2025550123", "hi there"));

        // Clicking the ccp view opens a list dialog; the loop finds the first item starting with
        // India, and choosing it makes the prefix 91, so 9876543210 becomes 919876543210 with an
        // empty text.
        chat.findViewById(R.id.ccp).performClick();
        ShadowAlertDialog countries = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        List<CharSequence> names = List.of(countries.getItems());
        int india = 0;
        while (!names.get(india).toString().startsWith("India")) {
            india++;
        }
        countries.clickOnItem(india);
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=",
                send(chat, "9876543210", ""));
    }

    @Test
    public void shortNumberDoesNothing() {
        DirectChatActivity chat = Robolectric.setupActivity(DirectChatActivity.class);
        // Nine digits is rejected silently: no activity is started and no toast is shown.
        assertNull(send(chat, "123456789", "hi"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void crossClearsTheMessageAndBackFinishes() {
        DirectChatActivity chat = Robolectric.setupActivity(DirectChatActivity.class);
        EditText number = chat.findViewById(R.id.input_number);
        EditText message = chat.findViewById(R.id.input_message);
        number.setText("2025550123");
        message.setText("hello");
        // The cross control clears only the message; the number is kept.
        chat.findViewById(R.id.cross).performClick();
        assertEquals("", message.getText().toString());
        assertEquals("2025550123", number.getText().toString());

        chat.findViewById(R.id.back_click).performClick();
        assertTrue(chat.isFinishing());

        DirectChatActivity again = Robolectric.setupActivity(DirectChatActivity.class);
        // Seeds the back counter at 3, so onBackPressed must both finish the activity and raise
        // the counter to 4.
        again.getSharedPreferences("shared", 0).edit().putInt("back", 3).commit();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(4, again.getSharedPreferences("shared", 0).getInt("back", 0));
    }
}
