/*
 * Marker view type for image sliders; it adds nothing to SliderView.
 */
package app.status.saver;

public interface ImageSliderView extends SliderView {

}
