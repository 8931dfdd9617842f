/*
 * Shows the caption text that matches a MediaPlayer's current playback position. Once attached to
 * a window, the view posts itself as a Runnable, first after 300 ms and then every 50 ms, until it
 * is detached. Each run reads the position and scans the captions map, which is keyed by start
 * time. Both player and captions must be set before any text appears; until then the loop keeps
 * polling without changing the text.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.imageslider.player;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Map;
import java.util.TreeMap;

public class CaptionsView
        extends AppCompatTextView
        implements Runnable {
    public MediaPlayer player;
    /**
     * Keys are start times in milliseconds. TreeMap iterates them in ascending order, which the
     * scan in run relies on.
     */
    public TreeMap<Long, Caption> captions;
    public CaptionsView(Context context) {
        super(context);
    }
    public CaptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CaptionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(this, 300);
        this.setShadowLayer(6, 6, 6, Color.BLACK);
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
    }
    @Override
    public void run() {
        if (player != null && captions != null) {
            int sec = (int) (player.getCurrentPosition() / 1000);
            String now = "";
            long nowMilli = player.getCurrentPosition();
            // Captions are sorted by start time; the last one still running wins.
            for (Map.Entry<Long, Caption> entry : captions.entrySet()) {
                // Example: "A" runs from 0 to 2000 and "B" from 1500 to 4000. At 1800 both have
                // started and not ended, so B, the later one, is shown. At 2500 only B matches. At
                // 5000 nothing matches and the empty string clears the text.
                if (nowMilli < entry.getKey()) {
                    break;
                }
                if (nowMilli < entry.getValue().endTime) {
                    now = entry.getValue().text;
                }
            }
            // fromHtml interprets markup in the caption text rather than showing it literally.
            setText(Html.fromHtml(now + ""));
        }
        // The repost is unconditional, so polling continues even while player or captions is null.
        postDelayed(this, 50);
    }
    /**
     * The listener is accepted but not stored.
     */
    public void setCaptionsViewLoadListener(CaptionsViewLoadListener listener) {
    }

    public interface CaptionsViewLoadListener {
    }

    public static class Caption {
        public long endTime;
        public String text;
    }
    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }


}
