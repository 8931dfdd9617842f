/*
 * Sets a VideoPlayerActivity's presenter field to a StatusSliderHolder from holderProvider, asking
 * the provider once per injection.
 */
package app.status.saver;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.VideoPlayerActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector {
  public final Provider<StatusSliderHolder> holderProvider;

  public VideoPlayerActivity_MembersInjector(Provider<StatusSliderHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast runs before the null check, so a null instance reaches the check, while an object
    // of another type throws ClassCastException.
    VideoPlayerActivity activity = (VideoPlayerActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.presenter = holderProvider.get();
  }
}
