package saved.injection;

import app.status.saver.StatusFileManager;

public final class SavedImagesInteractor_Factory implements d.c.b_2 {
    public final d.b_2<SavedImagesInteractor> membersInjector;
    public final f.a.a<StatusFileManager> modelProvider;

    public SavedImagesInteractor_Factory(
            d.b_2<SavedImagesInteractor> membersInjector, f.a.a<StatusFileManager> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return (SavedImagesInteractor) c.d.b.b.b.l.d_2.a(
                membersInjector, new SavedImagesInteractor(modelProvider.get()));
    }
}
