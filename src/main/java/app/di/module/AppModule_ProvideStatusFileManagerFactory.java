package app.di.module;

import android.content.Context;

import app.status.saver.StatusFileManager;

/**
 * Each get() builds a new StatusFileManager; AppComponentImpl caches the first one.
 */
public final class AppModule_ProvideStatusFileManagerFactory implements d.c.b_2 {
    public final AppModule module;
    public final f.a.a<Context> contextProvider;

    public AppModule_ProvideStatusFileManagerFactory(AppModule module, f.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new StatusFileManager(contextProvider.get());
    }
}
