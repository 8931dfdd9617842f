package saved.injection;

import app.status.saver.StatusFileManager;

public final class SavedImagesInteractor_MembersInjector implements d.b_2<SavedImagesInteractor> {
    public final f.a.a<StatusFileManager> modelProvider;

    public SavedImagesInteractor_MembersInjector(f.a.a<StatusFileManager> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public void a(SavedImagesInteractor instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }
}
