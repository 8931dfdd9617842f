// Stand-in for androidx.appcompat.app.AppCompatActivity, over the framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    // The back-press dispatcher; a() does the default back action.
    public final BackDispatcher f = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            AppCompatActivity.super.onBackPressed();
        }
    }

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public b.b.k.a n() {
        return getActionBar() == null ? null : new b.b.k.a(getActionBar());
    }

    public b.l.a.g_2 g() {
        return new b.l.a.h_2(getFragmentManager());
    }

    public void k() {
        postponeEnterTransition();
    }
}
