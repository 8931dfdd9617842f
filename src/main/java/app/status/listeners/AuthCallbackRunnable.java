/*
 * Resets the PIN view of the auth activity that is reached through the held lock callback.
 */
package app.status.listeners;

import com.briravio.whatzweb.whatsscan.whatswebclone.AuthActivity;

public class AuthCallbackRunnable implements Runnable {
	
	public final AuthActivity.LockCallback owner;

	public AuthCallbackRunnable(AuthActivity.LockCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.authActivity.pinView.reset();
	}
}
