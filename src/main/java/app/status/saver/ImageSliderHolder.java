/*
 * Image slider holder that keeps the StatusFileManager it is built with.
 */
package app.status.saver;

public class ImageSliderHolder extends SliderHolder<ImageSliderView> {

    public final StatusFileManager fileManager;


    public ImageSliderHolder(StatusFileManager manager) {
        this.fileManager = manager;
    }



}
