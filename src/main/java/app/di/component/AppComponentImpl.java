package app.di.component;

import android.content.Context;

import app.di.module.AppModule;
import app.di.module.AppModule_ProvideContextFactory;
import app.di.module.AppModule_ProvideStatusFileManagerFactory;
import app.status.saver.ImageSliderActivity_MembersInjector;
import app.status.saver.StatusFragment;
import app.status.saver.StatusFragment_MembersInjector;
import app.status.saver.ImageSliderHolder;
import app.status.saver.ImageSliderHolder_Factory;
import app.status.saver.StatusFileManager;
import app.status.saver.StatusSliderHolder;
import app.status.saver.StatusSliderHolder_Factory;
import app.status.saver.VideoPlayerActivity_MembersInjector;
import app.status.saver.VideoSliderHolder;
import app.status.saver.VideoSliderHolder_Factory;

import saved.gallery.SavedFragment;
import saved.gallery.SavedFragment_MembersInjector;
import saved.gallery.SavedImagesAdapter;
import saved.gallery.SavedImagesAdapter2;
import saved.gallery.SavedImagesAdapterFactory;
import saved.gallery.SavedImagesAdapter_Factory;
import saved.gallery.SavedImagesFragment;
import saved.gallery.SavedImagesFragmentInjector;
import saved.gallery.SavedPresenter;
import saved.gallery.SavedPresenter_Factory;
import saved.gallery.SavedPresenter_MembersInjector;

import saved.injection.ControllerInjector;
import saved.injection.SavedImageController;
import saved.injection.SavedImageRepository;
import saved.injection.SavedImagesInteractor;
import saved.injection.SavedImagesInteractor_Factory;
import saved.injection.SavedImagesInteractor_MembersInjector;
import saved.injection.SavedImagesView;
import saved.injection.SavedImagesView_MembersInjector;
import saved.injection.StoreFactory;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.ImageSliderActivity;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.VideoPlayerActivity;

/**
 * Field names do not match what they hold, e.g. swipeListenerProvider provides StatusFileManager.
 * Go by the generic type.
 */
public final class AppComponentImpl implements AppComponent {
        public f.a.a<Context> contextProvider;
        public f.a.a<StatusFileManager> swipeListenerProvider;
        public f.a.a<StatusSliderHolder> playerProvider;
        public f.a.a<VideoSliderHolder> controllerProvider;
        public f.a.a<ImageSliderHolder> listenerProvider;
        public d.b_2<SavedImagesInteractor> prefsLazy;
        public f.a.a<SavedImagesInteractor> prefsHelperProvider;
        public f.a.a<SavedImageRepository> serviceProvider;
        public d.b_2<SavedImagesView> serviceLazy;
        public f.a.a<SavedImageRepository> bridgeProvider;
        public d.b_2<SavedImageController> bridgeLazy;
        public d.b_2<SavedPresenter> helperLazy;
        public f.a.a<SavedPresenter> helperProvider;
        public f.a.a<SavedImagesAdapter> modelProvider;
        public d.b_2<SavedImagesFragment> modelLazy;
        public f.a.a<SavedImagesAdapter2> viewProvider;
        public d.b_2<SavedFragment> viewLazy;
        public d.b_2<ImageSliderActivity> activityLazy;
        public d.b_2<StatusFragment> listenerLazy;
        public d.b_2<VideoPlayerActivity> playerActivityLazy;
        public AppComponentImpl(AppComponentBuilder builder) {
            
            // Order matters: each factory receives providers assigned above it, so moving a line
            // would pass null.
            this.contextProvider = new AppModule_ProvideContextFactory(builder.appModule);
            // This StatusFileManager provider is shared by the interactor, the presenter and all
            // three slider holders.
            this.swipeListenerProvider = d.c.a.a(new AppModule_ProvideStatusFileManagerFactory(builder.appModule, contextProvider));
            this.prefsLazy = new SavedImagesInteractor_MembersInjector(swipeListenerProvider);
            this.prefsHelperProvider = new SavedImagesInteractor_Factory(prefsLazy, swipeListenerProvider);
            this.serviceProvider = new StoreFactory((d.b_2) d.c.c_2.INSTANCE, contextProvider);
            this.serviceLazy = new SavedImagesView_MembersInjector(prefsHelperProvider, serviceProvider);
            this.bridgeProvider = new StoreFactory((d.b_2) d.c.c_2.INSTANCE, contextProvider);
            this.bridgeLazy = new ControllerInjector(prefsHelperProvider, bridgeProvider);
            this.helperLazy = new SavedPresenter_MembersInjector(swipeListenerProvider);
            this.helperProvider = new SavedPresenter_Factory(helperLazy, swipeListenerProvider);
            this.modelProvider = new SavedImagesAdapterFactory((d.b_2) d.c.c_2.INSTANCE, contextProvider);
            this.modelLazy = new SavedImagesFragmentInjector(helperProvider, modelProvider);
            this.viewProvider = new SavedImagesAdapter_Factory((d.b_2) d.c.c_2.INSTANCE, contextProvider);
            this.viewLazy = new SavedFragment_MembersInjector(helperProvider, viewProvider);
            this.controllerProvider = new VideoSliderHolder_Factory((d.b_2) d.c.c_2.INSTANCE, swipeListenerProvider);
            this.activityLazy = new ImageSliderActivity_MembersInjector(controllerProvider);
            this.listenerProvider = new ImageSliderHolder_Factory((d.b_2) d.c.c_2.INSTANCE, swipeListenerProvider);
            this.listenerLazy = new StatusFragment_MembersInjector(listenerProvider);
            this.playerProvider = new StatusSliderHolder_Factory((d.b_2) d.c.c_2.INSTANCE, swipeListenerProvider);
            this.playerActivityLazy = new VideoPlayerActivity_MembersInjector(playerProvider);
        }
        
        public static AppComponentBuilder builder() {
            return new AppComponentBuilder();
        }
        
        public static final class AppComponentBuilder {
            public AppModule appModule;
            
            public AppComponentBuilder() {
            }
            
            /**
             * Each call builds a separate component graph from the same module.
             */
            public AppComponent build() {
                // build() without appModule(...) fails here instead of later during injection.
                if(appModule == null) {
                    throw new java.lang.IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
                }
                return new AppComponentImpl(this);
            }
            
            public AppComponentBuilder appModule(AppModule appModule) {
                // A null module is rejected at once, so build() can rely on the field being set by
                // this path.
                if(appModule == null) {
                    throw new java.lang.NullPointerException();
                }
                this.appModule = appModule;
                return this;
            }
        }
}
