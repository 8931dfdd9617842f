// Stand-in for dagger.internal.Factory under its shrunk name.
package d.c;

public interface b_2<T> extends f.a.a<T> {
}
