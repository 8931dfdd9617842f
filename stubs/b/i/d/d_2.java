// Stand-in for androidx.core.app.ShareCompat.IntentBuilder under its shrunk name.
package b.i.d;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

public class d_2 {
    public Activity a;
    public Intent b;
    public CharSequence c;
    public ArrayList<String> d;
    public ArrayList<String> e;
    public ArrayList<String> f;
    public ArrayList<Uri> g;

    public d_2(Activity activity) {
        this.a = activity;
        this.b = new Intent(Intent.ACTION_SEND);
    }

    // Adds the addresses to those the intent already holds under the key.
    public void a(String key, ArrayList<String> addresses) {
        ArrayList<String> all = new ArrayList<>();
        String[] current = b.getStringArrayExtra(key);
        if (current != null) {
            all.addAll(Arrays.asList(current));
        }
        all.addAll(addresses);
        b.putExtra(key, all.toArray(new String[0]));
    }
}
