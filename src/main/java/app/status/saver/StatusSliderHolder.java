/*
 * Status slider holder that keeps the StatusFileManager it is built with.
 */
package app.status.saver;

public class StatusSliderHolder extends SliderHolder<StatusSliderView> {

    public final StatusFileManager fileManager;

    public StatusSliderHolder(StatusFileManager manager) {
        this.fileManager = manager;
    }

}
