/*
 * Drives the PIN lock screen under Robolectric by clicking the PinView's digit keys and reading
 * its title and indicator dots. It checks three paths. On a first run with nothing stored, four
 * digits become the new PIN saved through PinStore. With a stored PIN, a wrong entry clears the
 * input and a right one continues. Typing also has to survive an activity recreation midway. Every
 * successful path ends in one shared check: a toast, a started Chat activity and a finishing lock
 * screen. Tests that need a stored PIN save it through the application context before the activity
 * is built, so the screen sees it at setup.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;

import app.status.listeners.pin.auth.PinStore;
import com.briravio.whatzweb.whatsscan.whatswebclone.codeview.PinView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    /**
     * Clicks the key view at the index given by each digit, in the order given, so a key's index
     * must equal its digit; the first test checks that keys[7] shows "7".
     */
    private static void tap(PinView pinView, int... digits) {
        for (int digit : digits) {
            pinView.keys[digit].performClick();
        }
    }

    /**
     * Counts indicator children in the selected state; the tests read each selected child as one
     * typed digit, so 0 means an empty entry and 2 means two digits kept.
     */
    private static int filledDots(PinView pinView) {
        int filled = 0;
        for (int i = 0; i < pinView.indicatorView.getChildCount(); i++) {
            filled += pinView.indicatorView.getChildAt(i).isSelected() ? 1 : 0;
        }
        return filled;
    }

    /**
     * Shared success check used by every path that accepts a PIN: toast text, a started intent
     * aimed at Chat, and the lock screen finishing.
     */
    private static void assertOpensChat(AuthActivity auth) {
        assertEquals("Good job, that is your pin code", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(auth).getNextStartedActivity();
        assertEquals(Chat.class.getName(), started.getComponent().getClassName());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void firstRunStoresNewPinAndOpensWebClient() {
        // Nothing is saved before setup in this test, so the screen opens in new-PIN mode with the
        // new-PIN title.
        AuthActivity auth = Robolectric.setupActivity(AuthActivity.class);
        PinView pinView = auth.pinView;
        assertEquals("Enter Four Digit New PIN", pinView.titleView.getText().toString());
        assertEquals(Color.WHITE, pinView.titleView.getCurrentTextColor());
        assertEquals("7", pinView.keys[7].getText().toString());
        assertEquals(4, pinView.indicatorView.getChildCount());

        // The fourth tap completes the entry, which stores the PIN and opens Chat; PinStore.load
        // then returns the digits in tap order.
        tap(pinView, 5, 8, 2, 0);
        assertOpensChat(auth);
        assertArrayEquals(new int[]{5, 8, 2, 0}, PinStore.load(auth));

        // Chat is set up on its own to check that its WebView loads the web client URL with
        // JavaScript and DOM storage enabled.
        Chat chat = Robolectric.setupActivity(Chat.class);
        WebView webView = chat.webView;
        assertEquals("https://web.whatsapp.com/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void storedPinUnlocksAndWrongPinClears() {
        // Saved before the activity is built, so it opens in unlock mode.
        PinStore.save(RuntimeEnvironment.getApplication(), new int[]{1, 2, 3, 4});
        AuthActivity auth = Robolectric.setupActivity(AuthActivity.class);
        PinView pinView = auth.pinView;
        assertEquals("Enter Your PIN To Unlock", pinView.titleView.getText().toString());

        // The reversed digits are a wrong PIN of the right length, so the fourth tap triggers a
        // check that fails.
        tap(pinView, 4, 3, 2, 1);
        assertEquals("It seems you have made a mistake. try again.", ShadowToast.getTextOfLatestToast());
        // Runs posted main-looper work so any delayed reset has happened before checking that
        // nothing started and the entry and dots are empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertEquals(0, pinView.getCurrentTypedPin().length);
        assertEquals(0, filledDots(pinView));
        assertEquals("Enter Four Digit PIN To Unlock", pinView.titleView.getText().toString());

        tap(pinView, 1, 2, 3, 4);
        assertOpensChat(auth);
    }

    @Test
    public void typedDigitsSurviveRecreate() {
        PinStore.save(RuntimeEnvironment.getApplication(), new int[]{1, 2, 3, 4});
        // Keeping the controller, rather than only the activity, is what allows recreate on the
        // same activity later.
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        tap(controller.get().pinView, 1, 2);

        // The rebuilt instance must come back with both typed digits and two filled dots; two more
        // taps then complete 1, 2, 3, 4.
        AuthActivity auth = controller.recreate().get();
        assertArrayEquals(new int[]{1, 2}, auth.pinView.getCurrentTypedPin());
        assertEquals(2, filledDots(auth.pinView));
        tap(auth.pinView, 3, 4);
        assertOpensChat(auth);
    }
}
