// Stand-in for dagger.internal.DoubleCheck under its shrunk name: a provider that asks its
// delegate once and then hands out the same instance.
package d.c;

public final class a<T> implements f.a.a<T> {
    public f.a.a<T> provider;
    public T instance;

    public a(f.a.a<T> provider) {
        this.provider = provider;
    }

    public static <T> f.a.a<T> a(f.a.a<T> provider) {
        return new a<>(provider);
    }

    @Override
    public synchronized T get() {
        if (instance == null) {
            instance = provider.get();
        }
        return instance;
    }
}
