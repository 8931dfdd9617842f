/*
 * Every get() returns the same Context that the module holds, typed as Object through the raw
 * Factory interface.
 */
package app.di.module;

import dagger.internal.Factory;

public final class AppModule_ProvideContextFactory implements Factory {
    public final AppModule module;

    public AppModule_ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.context;
    }
}
