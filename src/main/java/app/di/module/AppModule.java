/*
 * Its final context is set once in the constructor and read directly by
 * AppModule_ProvideContextFactory.
 */
package app.di.module;

import android.content.Context;

/**
 * Holds the application Context that the component hands to its factories.
 */
public class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
