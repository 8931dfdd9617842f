package saved.gallery;

import app.status.saver.StatusFileManager;

public final class SavedPresenter_MembersInjector implements d.b_2<SavedPresenter> {
    public final f.a.a<StatusFileManager> modelProvider;

    public SavedPresenter_MembersInjector(f.a.a<StatusFileManager> modelProvider) {
        this.modelProvider = modelProvider;
    }

    /**
     * Rejects a null instance, then overwrites model with a fresh value from modelProvider,
     * replacing the value the constructor set.
     */
    @Override
    public void a(SavedPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }

}
