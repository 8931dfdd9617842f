// Stand-in for rx.functions.Action1 under its shrunk name.
package i.f;

public interface b_2<T> {
    void a(T value);
}
