package saved.gallery;

public final class SavedFragment_MembersInjector implements d.b_2<SavedFragment> {
    public final f.a.a<SavedPresenter> presenterProvider;
    public final f.a.a<SavedImagesAdapter2> adapterProvider;

    public SavedFragment_MembersInjector(
            f.a.a<SavedPresenter> presenterProvider, f.a.a<SavedImagesAdapter2> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Rejects a null instance, then sets presenter and adapter from their providers. SavedFragment
     * calls this at the start of onCreateView.
     */
    @Override
    public void a(SavedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
    }

}
