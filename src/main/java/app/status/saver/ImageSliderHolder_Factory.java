package app.status.saver;

import c.d.b.b.b.l.d_2;

public final class ImageSliderHolder_Factory implements d.c.b_2 {
  public final d.b_2<ImageSliderHolder> injector;

  public final f.a.a<StatusFileManager> fileManagerProvider;

  public ImageSliderHolder_Factory(d.b_2<ImageSliderHolder> injector,
      f.a.a<StatusFileManager> fileManagerProvider) {
    this.injector = injector;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public Object get() {
    // Builds a new holder on every get(), then passes it with injector to d_2.a and casts the
    // result back.
    return (ImageSliderHolder) d_2.a(injector, new ImageSliderHolder(fileManagerProvider.get()));
  }
}
