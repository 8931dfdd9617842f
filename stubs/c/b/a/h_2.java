// Stand-in for the image loader's request manager (com.bumptech.glide.RequestManager) under its
// shrunk name.
package c.b.a;

import android.content.Context;

import java.io.File;

public class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public static h_2 b(Context context) {
        return new h_2(context);
    }

    public e_2 a(File file) {
        return new e_2(context, file);
    }
}
