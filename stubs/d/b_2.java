// Stand-in for dagger.MembersInjector under its shrunk name.
package d;

public interface b_2<T> {
    void a(T instance);
}
