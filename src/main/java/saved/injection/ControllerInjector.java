package saved.injection;

public final class ControllerInjector implements d.b_2 {
    public final f.a.a<SavedImagesInteractor> controllerProvider;
    public final f.a.a<SavedImageRepository> storeProvider;

    public ControllerInjector(
            f.a.a<SavedImagesInteractor> controllerProvider, f.a.a<SavedImageRepository> storeProvider) {
        this.controllerProvider = controllerProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * The cast comes before the null check. A null target passes the cast and gets the explicit
     * message, while a wrong type throws ClassCastException.
     */
    @Override
    public void a(Object target) {
        SavedImageController savedImageController = (SavedImageController) target;
        if (savedImageController == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Both fields are filled from fresh provider calls on every injection.
        savedImageController.interactor = controllerProvider.get();
        savedImageController.repository = storeProvider.get();
    }

}
