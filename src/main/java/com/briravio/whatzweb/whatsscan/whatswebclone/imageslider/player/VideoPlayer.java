package com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.videoplayer.gesture.PlayerListener;
import app.videoplayer.gesture.SwipeGestureListener;

// TODO(issue 8): the video player view.
public class VideoPlayer extends FrameLayout {
    public View controlsView;
    public TextView forwardText;
    public TextView rewindText;
    public View gestureOverlay;
    public int state;
    public int seekStep = 10000;
    public int viewWidth;
    public boolean wasPlaying;
    public MediaPlayer mediaPlayer;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSource(Uri source) {
    }

    public void setHideControlsOnPlay(boolean hide) {
    }

    public void attachWindow(Window window) {
    }

    public void setCallback(PlayerListener callback) {
    }

    public void pause() {
    }

    public void seekTo(int position) {
    }

    public int getCurrentPosition() {
        return 0;
    }

    public void setIndicatorState(TextView indicator, int state) {
    }

    public void onTap() {
    }

    public static class VideoPlayerTouchHandler extends SwipeGestureListener {
        public final VideoPlayer player;
        public float seekPosition = -1;

        public VideoPlayerTouchHandler(VideoPlayer player) {
            super(true);
            this.player = player;
        }

        @Override
        public void onSwipe(SwipeDirection direction) {
        }

        @Override
        public void onSwipeProgress(SwipeDirection direction, float delta) {
        }
    }
}
