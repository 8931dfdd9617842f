/*
 * Builds an AlertDialog with a title, a message, and yes and no buttons wired to the caller's
 * listeners.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A yes/no question, such as whether to delete an item.
 */
public final class ConfirmDialog {

    /**
     * Only creates the dialog: the caller must call show() on the result, and the given activity
     * becomes the dialog's context.
     */
    public static AlertDialog create(Activity activity, String title, String message,
                                     DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.yes, yes)
                .setNegativeButton(android.R.string.no, no).create();
    }
}
