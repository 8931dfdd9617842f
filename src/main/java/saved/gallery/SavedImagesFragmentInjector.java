package saved.gallery;

public final class SavedImagesFragmentInjector implements d.b_2 {
    public final f.a.a<SavedPresenter> presenterProvider;
    public final f.a.a<SavedImagesAdapter> adapterProvider;

    public SavedImagesFragmentInjector(
            f.a.a<SavedPresenter> presenterProvider,f.a.a<SavedImagesAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * The cast comes before the null check, so a wrong type throws ClassCastException. Presenter
     * and adapter are fetched from fresh provider calls on each injection.
     */
    @Override
    public void a(Object target) {
        SavedImagesFragment fragment = (SavedImagesFragment) target;
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.presenter = presenterProvider.get();
        fragment.adapter = adapterProvider.get();
    }

}
