/*
 * Implements every PlayerListener callback with an empty body. A listener can extend it and
 * override only the events it cares about, and every other event is silently ignored. It holds no
 * state, so one instance can be registered anywhere.
 */
package app.videoplayer.gesture;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer;

public class PlayerEventAdapter implements PlayerListener {

    @Override
    public void onPrepared(VideoPlayer player) {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onError(VideoPlayer player, Exception e) {

    }

    @Override
    public void onStart(VideoPlayer player) {

    }

    @Override
    public void onPause(VideoPlayer player) {

    }

    @Override
    public void onResume(VideoPlayer player) {

    }

    @Override
    public void onCompletion(VideoPlayer player) {

    }

    @Override
    public void onLoadingChanged(VideoPlayer player, boolean isLoading) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onPreparing(VideoPlayer player) {

    }

    @Override
    public void onToggleControls(VideoPlayer player, boolean controlsShown) {

    }
}
