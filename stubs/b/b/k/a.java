// Stand-in for androidx.appcompat.app.ActionBar under its shrunk name, over the framework bar.
package b.b.k;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void d(boolean homeButtonEnabled) {
        bar.setHomeButtonEnabled(homeButtonEnabled);
    }

    public void e(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void f(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void e() {
        bar.hide();
    }

    public void i() {
        bar.show();
    }
}
