/*
 * Holds a key/value record with a timestamp and saved and enabled flags, and lets Android pass it
 * through a Parcel. writeToParcel writes key and value as one two-element string array, then the
 * timestamp, then saved as an int. The private Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Two entries count as equal when key, value and timestamp match,
 * and the flags play no part.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PageEntry implements Parcelable {
    public static final Parcelable.Creator<PageEntry> CREATOR = new Parcelable.Creator<PageEntry>() {

        @Override
        public PageEntry createFromParcel(Parcel parcel) {
            return new PageEntry(parcel);
        }

        @Override
        public PageEntry[] newArray(int i) {
            return new PageEntry[i];
        }
    };
    public boolean enabled = false;
    public String key;
    public boolean saved = false;
    public long timestamp;
    public String value;

    // The enabled flag is not part of the parcel and keeps its default
    private PageEntry(Parcel parcel) {
        // The array is sized to match the two-element array written by writeToParcel, and
        // readStringArray fills it in place.
        String[] strArr = new String[2];
        parcel.readStringArray(strArr);
        this.key = strArr[0];
        this.value = strArr[1];
        this.timestamp = parcel.readLong();
        // Reads back the 1 or 0 written for saved; any nonzero int becomes true.
        this.saved = parcel.readInt() != 0;
    }

    public PageEntry(String key, String value, long timestamp, boolean saved, boolean enabled) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.saved = saved;
        this.enabled = enabled;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        boolean result;
        if ((other instanceof PageEntry)) {
            PageEntry entry = (PageEntry) other;
            // The flags are not compared, so two entries that differ only in saved or enabled are
            // equal.
            if (entry.key.equals(this.key) && entry.value.equals(this.value) && entry.timestamp == this.timestamp) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringArray(new String[]{this.key, this.value});
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.saved ? 1 : 0);
    }
}
