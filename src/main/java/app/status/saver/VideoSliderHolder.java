/*
 * Video slider holder that keeps the StatusFileManager it is built with.
 */
package app.status.saver;

public class VideoSliderHolder extends SliderHolder<VideoSliderView> {
    public final StatusFileManager fileManager;

    public VideoSliderHolder(StatusFileManager manager) {
        this.fileManager = manager;
    }

}
