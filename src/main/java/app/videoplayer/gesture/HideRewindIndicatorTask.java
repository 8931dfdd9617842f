/*
 * Runnable that, when run, sets the player's rewind indicator to state 0. SwipeGestureListener
 * posts it 500 ms after a double-tap rewind seek.
 */
package app.videoplayer.gesture;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer;

public class HideRewindIndicatorTask implements Runnable {

    public final VideoPlayer.VideoPlayerTouchHandler adapter;

    public HideRewindIndicatorTask(VideoPlayer.VideoPlayerTouchHandler adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.player.setIndicatorState(adapter.player.rewindText, 0);
    }
}
