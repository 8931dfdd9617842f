// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable under its shrunk name: a
// plain white bar as the drawer button.
package b.b.m.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class d_2 extends GradientDrawable {
    public d_2(Context context) {
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        setColor(Color.WHITE);
        setSize(size, size / 4);
    }

    public void a(float progress) {
    }
}
