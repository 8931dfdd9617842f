/*
 * Generic holder base that keeps one view reference of type T in item.
 */
package app.status.saver;

public class SliderHolder<T extends SliderView> {

    public T item;

    public SliderHolder() {

    }

}
