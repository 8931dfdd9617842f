/*
 * Sets the model field of an existing SavedImagesInteractor from a provider, and rejects a null
 * instance with NullPointerException.
 */
package saved.injection;

import app.status.saver.StatusFileManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedImagesInteractor_MembersInjector implements MembersInjector<SavedImagesInteractor> {
    public final Provider<StatusFileManager> modelProvider;

    public SavedImagesInteractor_MembersInjector(Provider<StatusFileManager> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public void injectMembers(SavedImagesInteractor instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Overwrites whatever model the constructor set, asking the provider again on every call.
        instance.model = modelProvider.get();
    }
}
