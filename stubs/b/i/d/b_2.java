// Stand-in for androidx.core.app.ActivityOptionsCompat under its shrunk name.
package b.i.d;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

public class b_2 {
    public final ActivityOptions options;

    public b_2(ActivityOptions options) {
        this.options = options;
    }

    public static b_2 a(Activity activity, View sharedElement, String name) {
        return new b_2(ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, name));
    }

    public Bundle a() {
        return options.toBundle();
    }
}
