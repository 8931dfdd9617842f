/*
 * Empty interface that declares no methods.
 */
package app.videoplayer.gesture;

public interface PlayerMarker {
}
