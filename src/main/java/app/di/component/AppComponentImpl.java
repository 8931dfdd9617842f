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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Field names do not match what they hold, e.g. swipeListenerProvider provides StatusFileManager.
 * Go by the generic type.
 */
public final class AppComponentImpl implements AppComponent {
        public Provider<Context> contextProvider;
        public Provider<StatusFileManager> swipeListenerProvider;
        public Provider<StatusSliderHolder> playerProvider;
        public Provider<VideoSliderHolder> controllerProvider;
        public Provider<ImageSliderHolder> listenerProvider;
        public MembersInjector<SavedImagesInteractor> prefsLazy;
        public Provider<SavedImagesInteractor> prefsHelperProvider;
        public Provider<SavedImageRepository> serviceProvider;
        public MembersInjector<SavedImagesView> serviceLazy;
        public Provider<SavedImageRepository> bridgeProvider;
        public MembersInjector<SavedImageController> bridgeLazy;
        public MembersInjector<SavedPresenter> helperLazy;
        public Provider<SavedPresenter> helperProvider;
        public Provider<SavedImagesAdapter> modelProvider;
        public MembersInjector<SavedImagesFragment> modelLazy;
        public Provider<SavedImagesAdapter2> viewProvider;
        public MembersInjector<SavedFragment> viewLazy;
        public MembersInjector<ImageSliderActivity> activityLazy;
        public MembersInjector<StatusFragment> listenerLazy;
        public MembersInjector<VideoPlayerActivity> playerActivityLazy;
        public AppComponentImpl(AppComponentBuilder builder) {
            
            // Order matters: each factory receives providers assigned above it, so moving a line
            // would pass null.
            this.contextProvider = new AppModule_ProvideContextFactory(builder.appModule);
            // This StatusFileManager provider is shared by the interactor, the presenter and all
            // three slider holders.
            this.swipeListenerProvider = DoubleCheck.provider(new AppModule_ProvideStatusFileManagerFactory(builder.appModule, contextProvider));
            this.prefsLazy = new SavedImagesInteractor_MembersInjector(swipeListenerProvider);
            this.prefsHelperProvider = new SavedImagesInteractor_Factory(prefsLazy, swipeListenerProvider);
            this.serviceProvider = new StoreFactory(MembersInjectors.noOp(), contextProvider);
            this.serviceLazy = new SavedImagesView_MembersInjector(prefsHelperProvider, serviceProvider);
            this.bridgeProvider = new StoreFactory(MembersInjectors.noOp(), contextProvider);
            this.bridgeLazy = new ControllerInjector(prefsHelperProvider, bridgeProvider);
            this.helperLazy = new SavedPresenter_MembersInjector(swipeListenerProvider);
            this.helperProvider = new SavedPresenter_Factory(helperLazy, swipeListenerProvider);
            this.modelProvider = new SavedImagesAdapterFactory(MembersInjectors.noOp(), contextProvider);
            this.modelLazy = new SavedImagesFragmentInjector(helperProvider, modelProvider);
            this.viewProvider = new SavedImagesAdapter_Factory(MembersInjectors.noOp(), contextProvider);
            this.viewLazy = new SavedFragment_MembersInjector(helperProvider, viewProvider);
            this.controllerProvider = new VideoSliderHolder_Factory(MembersInjectors.noOp(), swipeListenerProvider);
            this.activityLazy = new ImageSliderActivity_MembersInjector(controllerProvider);
            this.listenerProvider = new ImageSliderHolder_Factory(MembersInjectors.noOp(), swipeListenerProvider);
            this.listenerLazy = new StatusFragment_MembersInjector(listenerProvider);
            this.playerProvider = new StatusSliderHolder_Factory(MembersInjectors.noOp(), swipeListenerProvider);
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
