/*
 * Wires the status saver and saved gallery object graph once, in the constructor, from the
 * AppModule held by the builder. Each field holds either a Provider, which yields instances, or a
 * MembersInjector, which fills in an existing object's fields. Later entries take earlier ones as
 * arguments, so the order of the constructor's statements is the dependency order. Only the status
 * file manager provider is wrapped for caching, so every consumer shares one instance. A component
 * is obtained by calling builder(), then appModule(...), then build().
 */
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
import saved.gallery.SavedVideosAdapter;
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
 * Builds the app's providers and members injectors from one AppModule; the screens inject
 * themselves through the injectors.
 */
public final class AppComponentImpl implements AppComponent {
        /**
         * Not wrapped in DoubleCheck, so each get() goes straight to the module's context factory.
         */
        public Provider<Context> contextProvider;
        public Provider<StatusFileManager> statusFileManagerProvider;
        public Provider<StatusSliderHolder> statusSliderHolderProvider;
        public Provider<VideoSliderHolder> videoSliderHolderProvider;
        public Provider<ImageSliderHolder> imageSliderHolderProvider;
        public MembersInjector<SavedImagesInteractor> savedImagesInteractorMembersInjector;
        public Provider<SavedImagesInteractor> savedImagesInteractorProvider;
        public Provider<SavedImageRepository> savedImagesViewRepositoryProvider;
        public MembersInjector<SavedImagesView> savedImagesViewMembersInjector;
        public Provider<SavedImageRepository> savedImageControllerRepositoryProvider;
        public MembersInjector<SavedImageController> savedImageControllerMembersInjector;
        public MembersInjector<SavedPresenter> savedPresenterMembersInjector;
        public Provider<SavedPresenter> savedPresenterProvider;
        public Provider<SavedImagesAdapter> savedImagesAdapterProvider;
        public MembersInjector<SavedImagesFragment> savedImagesFragmentInjector;
        public Provider<SavedVideosAdapter> savedVideosAdapterProvider;
        public MembersInjector<SavedFragment> savedFragmentMembersInjector;
        public MembersInjector<ImageSliderActivity> imageSliderActivityInjector;
        public MembersInjector<StatusFragment> statusFragmentMembersInjector;
        public MembersInjector<VideoPlayerActivity> videoPlayerActivityInjector;
        /**
         * Reached through AppComponentBuilder.build(), which has already checked that appModule is
         * set; every field is assigned here and never reassigned in this class.
         */
        public AppComponentImpl(AppComponentBuilder builder) {
            
            this.contextProvider = new AppModule_ProvideContextFactory(builder.appModule);
            // DoubleCheck.provider keeps the first StatusFileManager returned and hands it back on
            // later get() calls, so all the injectors and factories below share one instance. It
            // must come after contextProvider because the factory reads it.
            this.statusFileManagerProvider = DoubleCheck.provider(new AppModule_ProvideStatusFileManagerFactory(builder.appModule, contextProvider));
            this.savedImagesInteractorMembersInjector = new SavedImagesInteractor_MembersInjector(statusFileManagerProvider);
            // The interactor factory takes the members injector built just above, so that injector
            // has to exist first.
            this.savedImagesInteractorProvider = new SavedImagesInteractor_Factory(savedImagesInteractorMembersInjector, statusFileManagerProvider);
            // MembersInjectors.noOp() means the factory does no field injection on the objects it
            // builds.
            this.savedImagesViewRepositoryProvider = new StoreFactory(MembersInjectors.noOp(), contextProvider);
            this.savedImagesViewMembersInjector = new SavedImagesView_MembersInjector(savedImagesInteractorProvider, savedImagesViewRepositoryProvider);
            // A second StoreFactory, separate from the one handed to SavedImagesView, feeds the
            // controller injector.
            this.savedImageControllerRepositoryProvider = new StoreFactory(MembersInjectors.noOp(), contextProvider);
            this.savedImageControllerMembersInjector = new ControllerInjector(savedImagesInteractorProvider, savedImageControllerRepositoryProvider);
            this.savedPresenterMembersInjector = new SavedPresenter_MembersInjector(statusFileManagerProvider);
            // This presenter provider is shared by both fragment injectors below.
            this.savedPresenterProvider = new SavedPresenter_Factory(savedPresenterMembersInjector, statusFileManagerProvider);
            this.savedImagesAdapterProvider = new SavedImagesAdapterFactory(MembersInjectors.noOp(), contextProvider);
            this.savedImagesFragmentInjector = new SavedImagesFragmentInjector(savedPresenterProvider, savedImagesAdapterProvider);
            this.savedVideosAdapterProvider = new SavedImagesAdapter_Factory(MembersInjectors.noOp(), contextProvider);
            this.savedFragmentMembersInjector = new SavedFragment_MembersInjector(savedPresenterProvider, savedVideosAdapterProvider);
            // Each holder factory gets the shared file manager provider, and each holder provider
            // feeds exactly one screen injector.
            this.videoSliderHolderProvider = new VideoSliderHolder_Factory(MembersInjectors.noOp(), statusFileManagerProvider);
            this.imageSliderActivityInjector = new ImageSliderActivity_MembersInjector(videoSliderHolderProvider);
            this.imageSliderHolderProvider = new ImageSliderHolder_Factory(MembersInjectors.noOp(), statusFileManagerProvider);
            this.statusFragmentMembersInjector = new StatusFragment_MembersInjector(imageSliderHolderProvider);
            this.statusSliderHolderProvider = new StatusSliderHolder_Factory(MembersInjectors.noOp(), statusFileManagerProvider);
            this.videoPlayerActivityInjector = new VideoPlayerActivity_MembersInjector(statusSliderHolderProvider);
        }
        
        /**
         * Returns a new, empty builder on every call; builders share no state.
         */
        public static AppComponentBuilder builder() {
            return new AppComponentBuilder();
        }
        
        public static final class AppComponentBuilder {
            public AppModule appModule;
            
            public AppComponentBuilder() {
            }
            
            /**
             * Throws IllegalStateException naming AppModule if no module was set. Each call builds
             * a separate component with its own providers, so the cached StatusFileManager is per
             * component.
             */
            public AppComponent build() {
                if(appModule == null) {
                    throw new java.lang.IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
                }
                return new AppComponentImpl(this);
            }
            
            /**
             * Rejects null at once with NullPointerException and returns this for chaining.
             * Calling it again replaces the earlier module.
             */
            public AppComponentBuilder appModule(AppModule appModule) {
                if(appModule == null) {
                    throw new java.lang.NullPointerException();
                }
                this.appModule = appModule;
                return this;
            }
        }
}
