package saved.injection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Each get() builds a new SavedImageRepository from the current contextProvider value and passes
 * it to MembersInjectors.injectMembers together with membersInjector.
 */
public final class StoreFactory implements Factory {
    public final MembersInjector<SavedImageRepository> membersInjector;
    public final Provider<Context> contextProvider;

    public StoreFactory(
            MembersInjector<SavedImageRepository> membersInjector, Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return MembersInjectors.injectMembers(
                membersInjector, new SavedImageRepository(contextProvider.get()));
    }

}
