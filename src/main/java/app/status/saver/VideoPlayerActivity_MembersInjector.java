package app.status.saver;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.VideoPlayerActivity;

public final class VideoPlayerActivity_MembersInjector implements d.b_2 {
  public final f.a.a<StatusSliderHolder> holderProvider;

  public VideoPlayerActivity_MembersInjector(f.a.a<StatusSliderHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public void a(Object instance) {
    VideoPlayerActivity activity = (VideoPlayerActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter receives a StatusSliderHolder; the null check runs first, so a null activity never
    // calls holderProvider.get().
    activity.presenter = holderProvider.get();
  }
}
