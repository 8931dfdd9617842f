// Stand-in for androidx.activity.OnBackPressedDispatcher: with no callbacks of its own, back does
// the activity's default action.
package androidx.activity;

public class OnBackPressedDispatcher {
    public final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * Always runs the fallback; androidx tries enabled callbacks first.
     */
    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
