package app.videoplayer.gesture;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer;

/**
 * onProgressChanged is the one callback that carries no player reference.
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
}
