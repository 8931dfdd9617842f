// Stand-in for androidx.core.app.ShareCompat: its share intent builder.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

public final class ShareCompat {

    public static class IntentBuilder {
        public Activity mActivity;
        public Intent mIntent;
        public CharSequence mChooserTitle;
        public ArrayList<String> mToAddresses;
        public ArrayList<String> mCcAddresses;
        public ArrayList<String> mBccAddresses;
        public ArrayList<Uri> mStreams;

        public IntentBuilder(Activity activity) {
            this.mActivity = activity;
            // Only the action is set; androidx also puts the calling package and activity into the
            // intent as extras.
            this.mIntent = new Intent(Intent.ACTION_SEND);
        }

        // Adds the addresses to those the intent already holds under the key.
        public void combineArrayExtra(String key, ArrayList<String> addresses) {
            ArrayList<String> all = new ArrayList<>();
            String[] current = mIntent.getStringArrayExtra(key);
            if (current != null) {
                all.addAll(Arrays.asList(current));
            }
            all.addAll(addresses);
            mIntent.putExtra(key, all.toArray(new String[0]));
        }
    }
}
