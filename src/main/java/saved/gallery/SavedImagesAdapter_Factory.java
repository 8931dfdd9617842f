package saved.gallery;

import android.content.Context;

public final class SavedImagesAdapter_Factory implements d.c.b_2 {
    public final d.b_2<SavedImagesAdapter2> adapterMembersInjector;
    public final f.a.a<Context> contextProvider;

    public SavedImagesAdapter_Factory(
            d.b_2<SavedImagesAdapter2> adapterMembersInjector, f.a.a<Context> contextProvider) {
        this.adapterMembersInjector = adapterMembersInjector;
        this.contextProvider = contextProvider;
    }

    /**
     * Each get() builds a new adapter from contextProvider and passes it with
     * adapterMembersInjector to d_2.a. The result is cast back to SavedImagesAdapter2.
     */
    @Override
    public Object get() {
        return (SavedImagesAdapter2) c.d.b.b.b.l.d_2.a(adapterMembersInjector, new SavedImagesAdapter2(contextProvider.get()));
    }

}
