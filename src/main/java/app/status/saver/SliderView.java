/*
 * Empty base type that bounds the view parameter of SliderHolder.
 */
package app.status.saver;

public interface SliderView {

}
