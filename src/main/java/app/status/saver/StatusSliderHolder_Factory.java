/*
 * Dagger factory that produces StatusSliderHolder instances, each built around the
 * StatusFileManager that fileManagerProvider returns, so the injector can set further fields
 * before the holder is handed out.
 */
package app.status.saver;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StatusSliderHolder_Factory implements Factory {
  public final MembersInjector<StatusSliderHolder> injector;

  /**
   * Asked once per get(); whether holders share one manager depends on what this provider returns.
   */
  public final Provider<StatusFileManager> fileManagerProvider;

  public StatusSliderHolder_Factory(MembersInjector<StatusSliderHolder> injector,
      Provider<StatusFileManager> fileManagerProvider) {
    this.injector = injector;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public Object get() {
    // Builds a new holder on every get(), then passes it with injector to
    // MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(injector, new StatusSliderHolder(fileManagerProvider.get()));
  }
}
