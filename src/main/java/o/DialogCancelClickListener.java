/*
 * Cancels an alert dialog when a view is clicked, then makes a reflective static call on the class
 * returned by ClassResolver.resolve. That call gets the application context and the strings
 * "shouldShowAlert" and "false". Any failure is rethrown unchecked, using its cause when there is
 * one.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    final Activity activity;
    final AlertDialog dialog;

    public DialogCancelClickListener(AlertDialog alertDialog, Activity activity) {
        this.dialog = alertDialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled before the reflective call, so it closes even if that call
        // throws.
        this.dialog.cancel();
        Context applicationContext = this.activity.getApplicationContext();
        try {
            ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                    .invoke(null, applicationContext, "shouldShowAlert", String.valueOf(false));
        } catch (Throwable e) {
            // Surface the invoked method's own exception rather than the reflection wrapper.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
