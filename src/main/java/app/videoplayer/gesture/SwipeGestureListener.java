/*
 * Turns raw touch events into a tap, a double tap, or a swipe locked to one axis, and reports
 * swipes to subclasses through onSwipe followed by onSwipeProgress. State carries across events:
 * the down point, the point where a swipe locked, the gesture state and the time of the last tap.
 * Taps, double-tap seeks and swipe release all cast this to VideoPlayerTouchHandler, so a subclass
 * of any other type fails with ClassCastException on those paths.
 */
package app.videoplayer.gesture;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer;
import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer.VideoPlayerTouchHandler;

public abstract class SwipeGestureListener implements View.OnTouchListener {

    public enum SwipeDirection {
        LEFT,
        RIGHT,
        UP,
        DOWN
    }

    public final Handler handler;
    /**
     * Runs the single-tap action. A second tap within the double-tap window removes it, so a
     * double tap does not also fire a single tap.
     */
    public Runnable tapRunnable = new Runnable() {
        @Override
        public void run() {
            VideoPlayerTouchHandler videoPlayerTouchHandler = (VideoPlayerTouchHandler) SwipeGestureListener.this;
            videoPlayerTouchHandler.player.onTap();
        }
    };
    /**
     * Delay in milliseconds before a single tap fires when double tap is on. The double-tap check
     * in onTouch uses the same 150 as a literal.
     */
    private static final int SINGLE_TAP_TIME_OUT = 150;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    /**
     * A value of 0 means no earlier tap has been recorded, and the double-tap check requires it to
     * be non-zero.
     */
    public long lastTapTime = 0;
    /**
     * Movement must exceed 100 units of MotionEvent coordinates from the down point along one axis
     * before a swipe locks.
     */
    private static final int MIN_SWIPE_DISTANCE = 100;
    private static final int SWIPE_INDICATOR = 0;

    public abstract void onSwipe(SwipeDirection direction);

    public abstract void onSwipeProgress(SwipeDirection direction, float delta);


    // 0 = no swipe yet, 1 = horizontal swipe, 2 = vertical swipe
    public int gestureState = SWIPE_INDICATOR;


    public final boolean doubleTapEnabled;
    public SwipeGestureListener(boolean doubleTapEnabled) {
        this.doubleTapEnabled = doubleTapEnabled;
        // Handler() binds to the looper of the constructing thread, so this listener must be
        // created on a thread that has a Looper.
        handler = new Handler();
    }


    @Override
    public boolean onTouch(View view, MotionEvent t) {

        switch (t.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = t.getX();
                downY = t.getY();
                gestureState = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaX, deltaY;
                // Before a swipe locks, the delta is the distance from the down point. After it
                // locks, the delta is measured from lastX and lastY, which are set only at lock
                // time and are not updated as the finger moves.
                if (gestureState == SWIPE_INDICATOR) {
                    deltaX = t.getX() - downX;
                    deltaY = t.getY() - downY;
                } else {
                    deltaX = t.getX() - lastX;
                    deltaY = t.getY() - lastY;
                }

                // The horizontal axis is tested first, so it wins when both axes pass the
                // threshold in the same event. For example, a move from (100,100) to (220,230)
                // locks as RIGHT even though dy is larger.
                if (gestureState == SWIPE_INDICATOR && Math.abs(deltaX) > MIN_SWIPE_DISTANCE) {
                    gestureState = 1;
                    lastX = t.getX();
                    lastY = t.getY();

                    if (deltaX > 0) {
                        onSwipe(SwipeDirection.RIGHT);
                    } else {
                        onSwipe(SwipeDirection.LEFT);
                    }
                } else if (gestureState == SWIPE_INDICATOR && Math.abs(deltaY) > MIN_SWIPE_DISTANCE) {
                    gestureState = 2;
                    lastX = t.getX();
                    lastY = t.getY();

                    if (deltaY > 0) {
                        onSwipe(SwipeDirection.DOWN);
                    } else {
                        onSwipe(SwipeDirection.UP);
                    }
                }


                // This also runs on the event that locked the swipe, passing the full distance
                // from the down point. After a lock at x=210 from downX=100, a move to x=250
                // reports RIGHT 40, and a move to x=190 reports LEFT 20.
                if (gestureState == 1) {
                    // A delta of exactly zero counts as LEFT with progress 0.
                    if (deltaX <= 0) {
                        onSwipeProgress(SwipeDirection.LEFT, -deltaX);
                    } else {
                        onSwipeProgress(SwipeDirection.RIGHT, deltaX);
                    }
                } else if (gestureState == 2) {
                    if (deltaY <= 0) {
                        onSwipeProgress(SwipeDirection.UP, -deltaY);
                    } else {
                        onSwipeProgress(SwipeDirection.DOWN, deltaY);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:

                if (gestureState == SWIPE_INDICATOR) {
                    if (doubleTapEnabled) {
                        long now = System.currentTimeMillis();
                        // A second release within 150 ms of the previous tap counts as a double
                        // tap. lastTapTime is not updated on this path, so a further tap within
                        // 150 ms of the first one also counts as a double tap.
                        if (now - lastTapTime <= 150 && lastTapTime != 0) {
                            handler.removeCallbacks(tapRunnable);

                            VideoPlayerTouchHandler videoPlayerTouchHandler = (VideoPlayerTouchHandler) this;
                            VideoPlayer videoPlayer = videoPlayerTouchHandler.player;
                            // A seek happens only when player.state is 2; otherwise the double tap
                            // is consumed with no effect.
                            if (videoPlayer.state == 2) {
                                // Integer division, so a seekStep of 10000 shows "10 seconds" and
                                // 2500 shows "2 seconds".
                                int seconds = videoPlayer.seekStep / 1000;
                                videoPlayer.forwardText.setText(seconds + " seconds");
                                videoPlayerTouchHandler.player.rewindText.setText(seconds + " seconds");
                                // A release strictly right of the middle seeks forward, and the
                                // exact middle counts as rewind. For example, with viewWidth 1080,
                                // x=541 seeks forward and x=540 rewinds.
                                if (t.getX() > videoPlayerTouchHandler.player.viewWidth / 2) {
                                    videoPlayer.setIndicatorState(videoPlayer.forwardText, 1);
                                    videoPlayer.seekTo(videoPlayer.getCurrentPosition() + videoPlayerTouchHandler.player.seekStep);
                                    new Handler().postDelayed(new HideForwardIndicatorTask(videoPlayerTouchHandler), 500);
                                } else {
                                    videoPlayer.setIndicatorState(videoPlayer.rewindText, 1);
                                    videoPlayer.seekTo(videoPlayer.getCurrentPosition() - videoPlayerTouchHandler.player.seekStep);
                                    new Handler().postDelayed(new HideRewindIndicatorTask(videoPlayerTouchHandler), 500);
                                }
                            }
                            return true;
                        }
                    }
                    lastTapTime = System.currentTimeMillis();

                    if (doubleTapEnabled) {
                        // With double tap on, the delay leaves room for a second tap to cancel
                        // this one; otherwise the tap action is posted at once.
                        handler.postDelayed(tapRunnable, SINGLE_TAP_TIME_OUT);
                    } else {
                        handler.post(tapRunnable);
                    }

                    break;
                }

                VideoPlayerTouchHandler videoPlayerTouchHandler = (VideoPlayerTouchHandler) this;
                // A negative seekPosition means there is no pending seek. The seek is applied only
                // when player.state is 1, and playback restarts if it was playing before.
                if (videoPlayerTouchHandler.seekPosition >= 0 && videoPlayerTouchHandler.player.state == 1) {
                    videoPlayerTouchHandler.player.seekTo((int) videoPlayerTouchHandler.seekPosition);
                    if (videoPlayerTouchHandler.player.wasPlaying) {
                        videoPlayerTouchHandler.player.mediaPlayer.start();
                    }
                }
                // The gesture overlay is hidden on every swipe release, whether or not a seek was
                // applied.
                videoPlayerTouchHandler.player.gestureOverlay.setVisibility(View.GONE);

                gestureState = SWIPE_INDICATOR;
                break;
        }

        // Returns true for every event so the view keeps delivering the rest of the gesture.
        // Actions other than down, move and up change no state.
        return true;
    }


}
