/*
 * Callbacks for a status slider: show a list at an index, show the empty state, hide loading.
 */
package app.status.saver;

import app.model.PageEntry;

import java.util.List;

public interface StatusSliderView extends SliderView {


    public void showStatuses(List<PageEntry> list, int index);

    public void showEmpty();

    void hideLoading();

}
