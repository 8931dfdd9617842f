/*
 * Writes a PageEntry to a Parcel, reads it back through CREATOR, and checks which fields survive.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageEntryTest {

    @Test
    public void parcelKeepsAllButTheEnabledFlag() {
        PageEntry entry = new PageEntry("a.mp4", "/sdcard/a.mp4", 1234L, true, true);
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the first value written.
        parcel.setDataPosition(0);
        PageEntry copy = PageEntry.CREATOR.createFromParcel(parcel);

        // Equality is checked first. The field checks below then show that the copy comes back
        // with enabled false.
        assertEquals(entry, copy);
        assertEquals("a.mp4", copy.key);
        assertEquals("/sdcard/a.mp4", copy.value);
        assertEquals(1234L, copy.timestamp);
        assertTrue(copy.saved);
        // SavedVideosAdapter shows the play icon only for enabled entries, so a parcelled entry
        // binds without it.
        assertFalse(copy.enabled);
    }
}
