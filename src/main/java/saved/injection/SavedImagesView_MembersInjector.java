/*
 * Fills a SavedImagesView's interactor and repository fields from two providers.
 * SavedImagesView.inject calls it before the fragment builds its view.
 */
package saved.injection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedImagesView_MembersInjector implements MembersInjector<SavedImagesView> {
    public final Provider<SavedImagesInteractor> interactorProvider;
    public final Provider<SavedImageRepository> repositoryProvider;

    public SavedImagesView_MembersInjector(
            Provider<SavedImagesInteractor> interactorProvider, Provider<SavedImageRepository> repositoryProvider) {
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(SavedImagesView instance) {
        // A null fragment is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether a recreated view gets the same interactor
        // and adapter depends on how those providers are scoped.
        instance.interactor = interactorProvider.get();
        instance.repository = repositoryProvider.get();
    }
}
