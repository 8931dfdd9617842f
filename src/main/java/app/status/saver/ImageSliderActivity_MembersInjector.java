package app.status.saver;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.ImageSliderActivity;

public final class ImageSliderActivity_MembersInjector implements d.b_2 {
  public final f.a.a<VideoSliderHolder> sliderProvider;

  public ImageSliderActivity_MembersInjector(f.a.a<VideoSliderHolder> sliderProvider) {
    this.sliderProvider = sliderProvider;
  }

  @Override
  public void a(Object instance) {
    ImageSliderActivity activity = (ImageSliderActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter receives a VideoSliderHolder; the null check runs first, so a null activity never
    // calls sliderProvider.get().
    activity.presenter = sliderProvider.get();
  }
}
