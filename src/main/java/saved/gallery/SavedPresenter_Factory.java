/*
 * Gives the dependency graph SavedPresenter instances whose StatusFileManager comes from
 * modelProvider. The members-injection pass that follows can overwrite fields;
 * SavedPresenter_MembersInjector, for one, sets model again from its own provider. Because Factory
 * is used raw, get() returns Object.
 */
package saved.gallery;

import app.status.saver.StatusFileManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Each get() builds a new presenter from modelProvider and passes it, together with
 * membersInjector, to MembersInjectors.injectMembers.
 */
public final class SavedPresenter_Factory implements Factory {
    public final MembersInjector<SavedPresenter> membersInjector;
    public final Provider<StatusFileManager> modelProvider;

    public SavedPresenter_Factory(
            MembersInjector<SavedPresenter> membersInjector, Provider<StatusFileManager> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return MembersInjectors.injectMembers(
                membersInjector, new SavedPresenter(modelProvider.get()));
    }

}
