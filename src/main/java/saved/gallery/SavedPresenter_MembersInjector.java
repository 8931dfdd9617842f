/*
 * Sets SavedPresenter's model field from modelProvider, replacing whatever the constructor stored;
 * a null presenter raises NullPointerException before the provider is asked.
 */
package saved.gallery;

import app.status.saver.StatusFileManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SavedPresenter_MembersInjector implements MembersInjector<SavedPresenter> {
    public final Provider<StatusFileManager> modelProvider;

    public SavedPresenter_MembersInjector(Provider<StatusFileManager> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public void injectMembers(SavedPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }

}
