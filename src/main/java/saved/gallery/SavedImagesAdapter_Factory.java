/*
 * Supplies SavedVideosAdapter instances to the dependency graph despite its class name. Each
 * adapter is built with a Context from contextProvider, and field injection runs before it is
 * returned. Because Factory is used raw, get() returns Object and the caller must cast.
 */
package saved.gallery;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SavedImagesAdapter_Factory implements Factory {
    public final MembersInjector<SavedVideosAdapter> adapterMembersInjector;
    public final Provider<Context> contextProvider;

    public SavedImagesAdapter_Factory(
            MembersInjector<SavedVideosAdapter> adapterMembersInjector, Provider<Context> contextProvider) {
        this.adapterMembersInjector = adapterMembersInjector;
        this.contextProvider = contextProvider;
    }

    /**
     * Each get() builds a new adapter from contextProvider and passes it with
     * adapterMembersInjector to MembersInjectors.injectMembers.
     */
    @Override
    public Object get() {
        return MembersInjectors.injectMembers(adapterMembersInjector, new SavedVideosAdapter(contextProvider.get()));
    }

}
