/*
 * Builds a StatusFileManager from whatever Context the provider yields at call time; the module is
 * stored, but get() never reads it.
 */
package app.di.module;

import android.content.Context;

import app.status.saver.StatusFileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new StatusFileManager; AppComponentImpl caches the first one.
 */
public final class AppModule_ProvideStatusFileManagerFactory implements Factory {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public AppModule_ProvideStatusFileManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The provider is asked on each call, so each new instance gets the provider's current
        // Context.
        return new StatusFileManager(contextProvider.get());
    }
}
