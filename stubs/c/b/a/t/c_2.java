// Stand-in for the image loader's request listener (com.bumptech.glide.request.RequestListener)
// under its shrunk name: failure, then success.
package c.b.a.t;

public interface c_2 {
    boolean a(Exception e, Object model, c.b.a.t.g.a target, boolean isFirstResource);

    boolean a(Object resource, Object model, c.b.a.t.g.a target, boolean isFromMemoryCache, boolean isFirstResource);
}
