/*
 * Fills a SavedImageController's interactor and repository fields from the two providers, taking
 * fresh values from them on every injectMembers call.
 */
package saved.injection;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ControllerInjector implements MembersInjector {
    public final Provider<SavedImagesInteractor> controllerProvider;
    public final Provider<SavedImageRepository> storeProvider;

    public ControllerInjector(
            Provider<SavedImagesInteractor> controllerProvider, Provider<SavedImageRepository> storeProvider) {
        this.controllerProvider = controllerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public void injectMembers(Object target) {
        SavedImageController savedImageController = (SavedImageController) target;
        // The cast already succeeded for null, so this check catches a null target explicitly.
        if (savedImageController == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Both fields are set together; the controller's removal task needs the interactor and the
        // repository.
        savedImageController.interactor = controllerProvider.get();
        savedImageController.repository = storeProvider.get();
    }

}
