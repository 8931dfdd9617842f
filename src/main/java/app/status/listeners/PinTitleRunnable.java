/*
 * Sets the title of the auth activity's PIN view, reached through the held lock callback, to the
 * four-digit unlock prompt.
 */
package app.status.listeners;

import com.briravio.whatzweb.whatsscan.whatswebclone.AuthActivity;

public class PinTitleRunnable implements Runnable {
	
	public final AuthActivity.LockCallback owner;

	public PinTitleRunnable(AuthActivity.LockCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.authActivity.pinView.setTitle("Enter Four Digit PIN To Unlock");
	}
}
