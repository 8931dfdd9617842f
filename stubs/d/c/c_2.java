// Stand-in for dagger.internal.MembersInjectors.NoOpMembersInjector under its shrunk name.
package d.c;

public enum c_2 implements d.b_2<Object> {
    INSTANCE;

    @Override
    public void a(Object instance) {
    }
}
