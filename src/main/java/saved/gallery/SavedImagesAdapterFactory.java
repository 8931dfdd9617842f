package saved.gallery;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Each get() builds a new SavedImagesAdapter from the current contextProvider value and passes it
 * to MembersInjectors.injectMembers together with membersInjector.
 */
public final class SavedImagesAdapterFactory implements Factory {
    public final MembersInjector<SavedImagesAdapter> membersInjector;
    public final Provider<Context> contextProvider;

    public SavedImagesAdapterFactory(
            MembersInjector<SavedImagesAdapter> membersInjector, Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return MembersInjectors.injectMembers(
                membersInjector, new SavedImagesAdapter(contextProvider.get()));
    }

}
