/*
 * Removes one entry from the interactor's item store, tells its listener, and clears the given
 * view through the repository, all via the controller.
 */
package saved.injection;

import android.view.View;

public class ItemRemovalTask implements Runnable {

    public final SavedImageController.ControllerAction outer;
    public final Integer position;
    public final View view;

    public ItemRemovalTask(SavedImageController.ControllerAction outer, Integer position, View view) {
        this.outer = outer;
        this.position = position;
        this.view = view;

    }

    @Override
    public void run() {
        // The entry is looked up by position before the listener and view clearing run, so the
        // lookup sees data before anything changes.
        outer.controller.interactor.itemStore.remove(outer.controller.repository.getItem(position));
        outer.controller.interactor.listener.onItemRemoved();
        outer.controller.repository.clearView(view);

    }
}
