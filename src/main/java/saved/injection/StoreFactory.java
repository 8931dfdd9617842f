package saved.injection;

import android.content.Context;

/**
 * Each get() builds a new SavedImageRepository from the current contextProvider value and passes
 * it to d_2.a together with membersInjector.
 */
public final class StoreFactory implements d.c.b_2 {
    public final d.b_2<SavedImageRepository> membersInjector;
    public final f.a.a<Context> contextProvider;

    public StoreFactory(
            d.b_2<SavedImageRepository> membersInjector, f.a.a<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return (SavedImageRepository) c.d.b.b.b.l.d_2.a(
                membersInjector, new SavedImageRepository(contextProvider.get()));
    }

}
