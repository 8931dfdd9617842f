package app.status.saver;

public final class StatusFragment_MembersInjector implements d.b_2 {
  public final f.a.a<ImageSliderHolder> holderProvider;

  public StatusFragment_MembersInjector(f.a.a<ImageSliderHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public void a(Object instance) {
    StatusFragment fragment = (StatusFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The cast runs first, so a wrong type throws ClassCastException, and null reaches the
    // explicit check.
    fragment.holder = holderProvider.get();
  }

}
