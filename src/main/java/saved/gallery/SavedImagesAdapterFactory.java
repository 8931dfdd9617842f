package saved.gallery;

import android.content.Context;

/**
 * Each get() builds a new SavedImagesAdapter from the current contextProvider value and passes it
 * to d_2.a together with membersInjector.
 */
public final class SavedImagesAdapterFactory implements d.c.b_2 {
    public final d.b_2<SavedImagesAdapter> membersInjector;
    public final f.a.a<Context> contextProvider;

    public SavedImagesAdapterFactory(
            d.b_2<SavedImagesAdapter> membersInjector, f.a.a<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return (SavedImagesAdapter) c.d.b.b.b.l.d_2.a(
                membersInjector, new SavedImagesAdapter(contextProvider.get()));
    }

}
