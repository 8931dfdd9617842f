// Stand-in for javax.inject.Provider under its shrunk name.
package f.a;

public interface a<T> {
    T get();
}
