package saved.gallery;

import app.status.saver.StatusFileManager;

/**
 * Each get() builds a new presenter from modelProvider and passes it, together with
 * membersInjector, to d_2.a. The result is cast back to SavedPresenter.
 */
public final class SavedPresenter_Factory implements d.c.b_2 {
    public final d.b_2<SavedPresenter> membersInjector;
    public final f.a.a<StatusFileManager> modelProvider;

    public SavedPresenter_Factory(
            d.b_2<SavedPresenter> membersInjector, f.a.a<StatusFileManager> modelProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return (SavedPresenter) c.d.b.b.b.l.d_2.a(
                membersInjector, new SavedPresenter(modelProvider.get()));
    }

}
