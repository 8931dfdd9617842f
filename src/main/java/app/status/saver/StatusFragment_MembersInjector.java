/*
 * Sets a StatusFragment's holder field to an ImageSliderHolder from holderProvider, asking the
 * provider once per injection; a null instance throws NullPointerException.
 */
package app.status.saver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector {
  public final Provider<ImageSliderHolder> holderProvider;

  public StatusFragment_MembersInjector(Provider<ImageSliderHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    StatusFragment fragment = (StatusFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.holder = holderProvider.get();
  }

}
