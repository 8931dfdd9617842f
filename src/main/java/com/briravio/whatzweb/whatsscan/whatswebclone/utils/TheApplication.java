/*
 * Builds the dependency component once per process in onCreate, passing this application to
 * AppModule, and hands that component to screens so they can inject themselves.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.utils;

import android.app.Application;

import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.module.AppModule;

/**
 * The manifest's Application: builds the one component graph that the screens inject from.
 */
public class TheApplication extends Application {
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so screens never see a null
        // component here. SavedImagesView casts the result to AppComponentImpl.
        appComponent = AppComponentImpl.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
