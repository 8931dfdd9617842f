/*
 * Callback contract through which a video player reports its lifecycle, from preparation through
 * playback and completion, as well as errors, loading and buffering changes, and the toggling of
 * its controls.
 */
package app.videoplayer.gesture;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer;

/**
 * onProgressChanged and onBuffering are the callbacks that carry no player reference.
 */
public interface PlayerListener {

    void onPrepared(VideoPlayer player);

    void onProgressChanged(int progress);

    void onError(VideoPlayer player, Exception error);

    void onStart(VideoPlayer player);

    void onPause(VideoPlayer player);

    void onResume(VideoPlayer player);

    void onCompletion(VideoPlayer player);

    void onLoadingChanged(VideoPlayer player, boolean isLoading);

    void onBuffering(int percent);

    void onPreparing(VideoPlayer player);

    void onToggleControls(VideoPlayer player, boolean controlsShown);
}
