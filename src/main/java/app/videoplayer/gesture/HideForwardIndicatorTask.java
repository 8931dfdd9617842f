/*
 * Runnable that, when run, sets the player's forward indicator to state 0. SwipeGestureListener
 * posts it 500 ms after a double-tap forward seek.
 */
package app.videoplayer.gesture;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer;

public class HideForwardIndicatorTask implements Runnable {

    public final VideoPlayer.VideoPlayerTouchHandler adapter;

    public HideForwardIndicatorTask(VideoPlayer.VideoPlayerTouchHandler adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.player.setIndicatorState(adapter.player.forwardText, 0);
    }
}
