/*
 * Fills SavedFragment's presenter and adapter fields from two providers and is called at the start
 * of onCreateView. Each call asks both providers again, and a null fragment is rejected with
 * NullPointerException before any field is touched.
 */
package saved.gallery;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedFragment_MembersInjector implements MembersInjector<SavedFragment> {
    public final Provider<SavedPresenter> presenterProvider;
    public final Provider<SavedVideosAdapter> adapterProvider;

    public SavedFragment_MembersInjector(
            Provider<SavedPresenter> presenterProvider, Provider<SavedVideosAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(SavedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
    }

}
