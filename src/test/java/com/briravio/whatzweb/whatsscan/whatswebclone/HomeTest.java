/*
 * Robolectric tests of the start path: the launcher activity must start MainActivity and finish,
 * and a MainActivity built from that intent must show three cards, whose first-child labels are
 * printed. The second test clicks the cards in order, reads back the activity each one started,
 * and then checks that no start is left over.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briravio.whatzweb.whatsscan.whatswebclone.localad.Splace_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeWithThreeCards() {
        Splace_Activity splash = Robolectric.setupActivity(Splace_Activity.class);
        // This reads the queued start and removes it; if the splash started nothing it is null,
        // and the next line throws NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from next hands MainActivity the splash's own intent and extras.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder shown = new StringBuilder("Home screen cards:");
        for (int id : new int[]{R.id.card_whats_scan, R.id.card_status_saver, R.id.card_direct_chat}) {
            ViewGroup card = home.findViewById(id);
            assertTrue(card.isShown());
            shown.append(" [").append(((TextView) card.getChildAt(0)).getText()).append("]");
        }
        System.out.println(shown);
    }

    @Test
    public void eachCardOpensItsScreenWithNoAdConfig() {
        int[] cards = {R.id.card_whats_scan, R.id.card_status_saver, R.id.card_direct_chat};
        Class<?>[] screens = {AuthActivity.class, GalleryActivity.class, DirectChatActivity.class};
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        for (int index = 0; index < cards.length; index++) {
            home.findViewById(cards[index]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[index].getName(), started.getComponent().getClassName());
        }
        // Each read removed one intent, so any extra start from the three clicks shows here as
        // non-null.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
