/*
 * Ties one MediaPlayer to the surface and the controls: attaching to a window, or setSource once
 * attached, calls prepare, and prepareAsync ends in onPrepared, which sets state 2, starts
 * playback and begins the 100 ms progress loop. state gates the rest: pause and seekTo do nothing
 * and getCurrentPosition returns 0 while it is 0, and the touch handler moves it to 1 during a
 * horizontal swipe and back to 2 on release. Detaching stops the loop and releases the player.
 * Events are forwarded to callback.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.videoplayer.gesture.ControlsHideListener;
import app.videoplayer.gesture.PlayerEventAdapter;
import app.videoplayer.gesture.PlayerListener;
import app.videoplayer.gesture.SwipeGestureListener;
import com.briravio.whatzweb.whatsscan.whatswebclone.R;

import java.util.Locale;

/**
 * Plays one video file through a MediaPlayer on a SurfaceView, with a controls bar that a tap
 * shows or hides, double-tap and swipe seeking, and captions.
 */
public class VideoPlayer extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback, View.OnClickListener {
    public View controlsView;
    public TextView forwardText;
    public TextView rewindText;
    public TextView gestureOverlay;
    /**
     * 0 = not prepared, 2 = prepared, 1 = a horizontal swipe seek is in progress.
     */
    public int state;
    public int seekStep = 10000;
    /**
     * The view's width, taken from onSizeChanged, used to turn swipe distance into video time.
     */
    public int viewWidth;
    /**
     * Set from isPlaying when a swipe seek begins.
     */
    public boolean wasPlaying;
    public MediaPlayer mediaPlayer;

    public SurfaceView surfaceView;
    public CaptionsView captionsView;
    public ImageButton playButton;
    public Uri source;
    /**
     * Starts as a PlayerEventAdapter, so callback calls made before setCallback reach a real
     * object.
     */
    public PlayerListener callback = new PlayerEventAdapter();
    public boolean hideControlsOnPlay;
    /**
     * True after pause() until the next start(), which uses it to report a resume instead of a
     * start.
     */
    public boolean paused;
    public Window window;

    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (state != 0) {
                int position = getCurrentPosition();
                // A swipe release restarts the MediaPlayer directly, so the icon follows it here.
                playButton.setImageResource(mediaPlayer.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                callback.onProgressChanged(position);
            }
            // Reposts itself every 100 ms whatever the state; only removeCallbacks in
            // onDetachedFromWindow stops it.
            postDelayed(this, 100);
        }
    };

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.video_player_view, this);
        surfaceView = (SurfaceView) findViewById(R.id.video_surface);
        captionsView = (CaptionsView) findViewById(R.id.video_captions);
        controlsView = findViewById(R.id.video_controls);
        forwardText = (TextView) findViewById(R.id.video_forward);
        rewindText = (TextView) findViewById(R.id.video_rewind);
        gestureOverlay = (TextView) findViewById(R.id.video_gesture_overlay);
        playButton = (ImageButton) findViewById(R.id.video_play);
        // The surface callback is registered here, ahead of the surface's creation, so
        // surfaceCreated can hand the surface to the player.
        surfaceView.getHolder().addCallback(this);
        playButton.setOnClickListener(this);
        setOnTouchListener(new VideoPlayerTouchHandler(this));

        // One MediaPlayer per view, created here and released on detach; this view receives all of
        // its callbacks.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    public static String formatTime(int millis) {
        // Minutes are not wrapped into hours; e.g. 125000 ms gives 2 and 125 % 60 = 5, so "2:05",
        // and 3900000 ms gives "65:00".
        return String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    /**
     * Preparation starts once the view is in a window, so a callback set after setSource still
     * hears every event.
     */
    public void setSource(Uri source) {
        this.source = source;
        if (isAttachedToWindow()) {
            prepare();
        }
    }

    public void prepare() {
        if (source == null) {
            return;
        }
        // Listeners hear preparing and loading before the asynchronous prepare starts; onPrepared
        // later clears loading.
        callback.onPreparing(this);
        callback.onLoadingChanged(this, true);
        try {
            mediaPlayer.setDataSource(getContext(), source);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            callback.onError(this, e);
        }
    }

    public void setHideControlsOnPlay(boolean hide) {
        this.hideControlsOnPlay = hide;
    }

    /**
     * The window is kept on while the video plays.
     */
    public void attachWindow(Window window) {
        this.window = window;
    }

    public void setCallback(PlayerListener callback) {
        this.callback = callback;
    }

    public void start() {
        mediaPlayer.start();
        // The screen is kept on only when attachWindow has been called.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // paused picks the event: after pause() this is a resume, otherwise a start; the flag is
        // then cleared.
        if (paused) {
            callback.onResume(this);
        } else {
            callback.onStart(this);
        }
        paused = false;
        // With hideControlsOnPlay set, the bar fades out each time playback starts.
        if (hideControlsOnPlay) {
            hideControls();
        }
    }

    public void pause() {
        // Nothing happens before preparation or when playback is already stopped, so paused and
        // onPause only follow a real pause.
        if (state == 0 || !mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        paused = true;
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        callback.onPause(this);
    }

    public void seekTo(int position) {
        if (state == 0) {
            return;
        }
        // Clamped to the clip; e.g. with duration 60000, seekTo(75000) goes to 60000 and
        // seekTo(-5000) goes to 0.
        position = Math.max(0, Math.min(position, mediaPlayer.getDuration()));
        mediaPlayer.seekTo(position);
    }

    public int getCurrentPosition() {
        // Reports 0 while state is 0 instead of asking the player.
        return state == 0 ? 0 : mediaPlayer.getCurrentPosition();
    }

    /**
     * State 1 shows the indicator, 0 hides it.
     */
    public void setIndicatorState(TextView indicator, int state) {
        indicator.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }

    public void showControls() {
        // Cancelling a running hide ends it (GONE) before the bar is made visible again.
        controlsView.animate().cancel();
        controlsView.setVisibility(View.VISIBLE);
        // Clearing the listener keeps a leftover hide listener from running when this fade-in
        // ends.
        controlsView.animate().alpha(1f).setListener(null);
    }

    public void hideControls() {
        // The bar fades to transparent, and ControlsHideListener handles the end of the fade.
        controlsView.animate().alpha(0f).setListener(new ControlsHideListener(this));
    }

    public void onTap() {
        // Anything other than VISIBLE counts as hidden, so the tap shows the bar; a visible bar is
        // hidden.
        boolean show = controlsView.getVisibility() != View.VISIBLE;
        if (show) {
            showControls();
        } else {
            hideControls();
        }
        callback.onToggleControls(this, show);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers a source set before attachment; prepare returns at once when no source is set.
        prepare();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The loop is stopped and state reset before release, so the progress loop and the
        // controls stop using the player before it is released.
        removeCallbacks(progressUpdater);
        state = 0;
        mediaPlayer.release();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // 2 marks the player as ready, which enables pause, seeking, the play button and swipes.
        state = 2;
        captionsView.setPlayer(player);
        callback.onLoadingChanged(this, false);
        callback.onPrepared(this);
        // Playback begins automatically, then the progress loop is posted once.
        start();
        post(progressUpdater);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Playback stops at the end, so the screen may sleep again; state stays 2, so the play
        // button can start it again.
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        callback.onCompletion(this);
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // State 0 blocks further use; returning true tells MediaPlayer the error is handled, so
        // onCompletion is not also called.
        state = 0;
        callback.onError(this, new Exception("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
        // Only buffering start and end change the loading flag; returning false leaves all other
        // info unhandled.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            callback.onLoadingChanged(this, what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        callback.onBuffering(percent);
    }

    /**
     * Fits the picture into the view, keeping the video's aspect ratio.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        // Skipped while either video side is 0 or before layout has given the view a width.
        if (width == 0 || height == 0 || getWidth() == 0) {
            return;
        }
        // The smaller scale makes both sides fit; e.g. a 1280x720 video in a 1080x1920 view scales
        // by 0.84375 to 1080x607.
        float scale = Math.min((float) getWidth() / width, (float) getHeight() / height);
        LayoutParams params = (LayoutParams) surfaceView.getLayoutParams();
        params.width = (int) (width * scale);
        params.height = (int) (height * scale);
        surfaceView.setLayoutParams(params);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Frames go to the surface once it exists; until then the player has no display.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onClick(View view) {
        // A playing video pauses; otherwise only a prepared player (state 2) starts, so taps
        // during preparation or a swipe seek do nothing.
        if (mediaPlayer.isPlaying()) {
            pause();
        } else if (state == 2) {
            start();
        }
    }

    public static class VideoPlayerTouchHandler extends SwipeGestureListener {
        public final VideoPlayer player;
        /**
         * -1 means there is no seek target; it is reset at each swipe start.
         */
        public float seekPosition = -1;
        /**
         * The playback position when the swipe began, the base of every preview.
         */
        public int swipeStart;

        public VideoPlayerTouchHandler(VideoPlayer player) {
            super(true);
            this.player = player;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            boolean handled = super.onTouch(view, event);
            // The release has applied the swipe's seek in state 1; the player is ready again.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && player.state == 1) {
                // Back to 2, so the play button, pause and a new swipe work again.
                player.state = 2;
            }
            return handled;
        }

        /**
         * A horizontal swipe on a prepared player pauses it and starts a seek preview.
         */
        @Override
        public void onSwipe(SwipeDirection direction) {
            seekPosition = -1;
            // Vertical swipes, and swipes made before preparation or during another seek, are
            // ignored.
            if (player.state != 2 || direction == SwipeDirection.UP || direction == SwipeDirection.DOWN) {
                return;
            }
            player.state = 1;
            player.wasPlaying = player.mediaPlayer.isPlaying();
            // Pauses the MediaPlayer directly rather than through pause(), so paused stays false
            // and no onPause is sent.
            player.mediaPlayer.pause();
            swipeStart = player.getCurrentPosition();
            player.gestureOverlay.setVisibility(View.VISIBLE);
        }

        /**
         * The view's width spans the whole video.
         */
        @Override
        public void onSwipeProgress(SwipeDirection direction, float delta) {
            if (player.state != 1) {
                return;
            }
            int duration = player.mediaPlayer.getDuration();
            // E.g. with duration 60000 and width 1080, a delta of 540 shifts 30000 ms, so from
            // 20000 a right swipe gives 50000 and a left swipe gives -10000, clamped to 0.
            float shift = delta * duration / player.viewWidth;
            seekPosition = Math.max(0, Math.min(duration, swipeStart + (direction == SwipeDirection.RIGHT ? shift : -shift)));
            // Only the overlay text changes here; the player itself is not moved.
            player.gestureOverlay.setText(formatTime((int) seekPosition) + " / " + formatTime(duration));
        }
    }
}
