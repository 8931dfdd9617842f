/*
 * Video slider view whose one callback shows a list at an index.
 */
package app.status.saver;

import app.model.PageEntry;

import java.util.List;

public interface VideoSliderView extends SliderView {

    public void showVideos(List<PageEntry> list, int index);

}
