/*
 * Each get creates a new SavedImagesInteractor from the provider's current StatusFileManager, then
 * runs the members injector on it.
 */
package saved.injection;

import app.status.saver.StatusFileManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result.
 */
public final class SavedImagesInteractor_Factory implements Factory {
    public final MembersInjector<SavedImagesInteractor> membersInjector;
    public final Provider<StatusFileManager> modelProvider;

    public SavedImagesInteractor_Factory(
            MembersInjector<SavedImagesInteractor> membersInjector, Provider<StatusFileManager> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        // model is set twice: once by the constructor and again by the injector, which runs last.
        // With SavedImagesInteractor_MembersInjector, each get therefore calls modelProvider
        // twice.
        return MembersInjectors.injectMembers(
                membersInjector, new SavedImagesInteractor(modelProvider.get()));
    }
}
