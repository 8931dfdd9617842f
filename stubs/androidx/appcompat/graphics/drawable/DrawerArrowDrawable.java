// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable: a plain white bar as the
// drawer button.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawerArrowDrawable extends GradientDrawable {
    public DrawerArrowDrawable(Context context) {
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        setColor(Color.WHITE);
        setSize(size, size / 4);
    }

    /**
     * Does nothing; androidx morphs the bars toward an arrow.
     */
    public void setProgress(float progress) {
    }
}
