/*
 * Subclasses supply the two outcomes and onResult dispatches on the flag; PinView calls it once
 * each time the last digit of a PIN is typed.
 */
package app.status.listeners.pin.listener;

/**
 * Told whether a PIN typed into the lock view was right.
 */
public abstract class AuthenticationListener {

    protected abstract void onAuthenticationSuccess();

    protected abstract void onAuthenticationFailure();

    // The lock view reports each full PIN here.
    public void onResult(boolean success) {
        if (success) {
            onAuthenticationSuccess();
        } else {
            onAuthenticationFailure();
        }
    }
}
