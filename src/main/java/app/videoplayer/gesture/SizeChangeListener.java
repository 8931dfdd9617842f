/*
 * Callback that receives a new width and height in a single call.
 */
package app.videoplayer.gesture;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
