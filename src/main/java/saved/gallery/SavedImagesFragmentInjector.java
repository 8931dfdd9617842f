/*
 * Fills a SavedImagesFragment's presenter and adapter fields from the two providers; onCreateView
 * calls it before using either field.
 */
package saved.gallery;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedImagesFragmentInjector implements MembersInjector {
    public final Provider<SavedPresenter> presenterProvider;
    public final Provider<SavedImagesAdapter> adapterProvider;

    public SavedImagesFragmentInjector(
            Provider<SavedPresenter> presenterProvider,Provider<SavedImagesAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(Object target) {
        SavedImagesFragment fragment = (SavedImagesFragment) target;
        // A cast of null succeeds, so a null target is caught here after the cast.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes fresh values from the providers, so each injected fragment gets whatever
        // they return at that moment.
        fragment.presenter = presenterProvider.get();
        fragment.adapter = adapterProvider.get();
    }

}
