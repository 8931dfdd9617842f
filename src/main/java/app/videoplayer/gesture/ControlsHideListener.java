/*
 * Animator callback that sets the player's controls view to GONE when the animation it listens to
 * ends. It does nothing if controlsView is null.
 */
package app.videoplayer.gesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player.VideoPlayer;

public class ControlsHideListener extends AnimatorListenerAdapter {

    public final VideoPlayer player;

    public ControlsHideListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (player.controlsView != null) {
            player.controlsView.setVisibility(View.GONE);
        }
    }
}
