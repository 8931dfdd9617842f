// Stand-in for the image loader's request builder (com.bumptech.glide.RequestBuilder) under its
// shrunk name: decodes the file into the view and tells the listener how it went.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;

public class e_2 {
    public final Context context;
    public final File file;
    public boolean centerCrop;
    public c.b.a.t.c_2 m;

    public e_2(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public e_2 d() {
        centerCrop = true;
        return this;
    }

    public void a(ImageView view) {
        c.b.a.t.g.a target = new c.b.a.t.g.a(view);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            if (m != null) {
                m.a(new FileNotFoundException(file.getPath()), file, target, true);
            }
            return;
        }
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        c.b.a.p.k.e.b_2 drawable = new c.b.a.p.k.e.b_2(context.getResources(), bitmap);
        view.setImageDrawable(drawable);
        if (m != null) {
            m.a(drawable, file, target, false, true);
        }
    }
}
