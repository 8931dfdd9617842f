/*
 * Sets the presenter field of an ImageSliderActivity to a VideoSliderHolder from sliderProvider,
 * asking the provider once per injection.
 */
package app.status.saver;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.ImageSliderActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageSliderActivity_MembersInjector implements MembersInjector {
  public final Provider<VideoSliderHolder> sliderProvider;

  public ImageSliderActivity_MembersInjector(Provider<VideoSliderHolder> sliderProvider) {
    this.sliderProvider = sliderProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast runs before the null check, so a null instance reaches the check, while an object
    // of another type throws ClassCastException.
    ImageSliderActivity activity = (ImageSliderActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.presenter = sliderProvider.get();
  }
}
