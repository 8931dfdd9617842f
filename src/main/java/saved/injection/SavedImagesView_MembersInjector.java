package saved.injection;

public final class SavedImagesView_MembersInjector implements d.b_2<SavedImagesView> {
    public final f.a.a<SavedImagesInteractor> interactorProvider;
    public final f.a.a<SavedImageRepository> repositoryProvider;

    public SavedImagesView_MembersInjector(
            f.a.a<SavedImagesInteractor> interactorProvider, f.a.a<SavedImageRepository> repositoryProvider) {
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void a(SavedImagesView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.interactor = interactorProvider.get();
        instance.repository = repositoryProvider.get();
    }
}
