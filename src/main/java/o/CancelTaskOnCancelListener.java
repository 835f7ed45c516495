/*
 * Cancels the wrapped AsyncTask when its dialog is cancelled, passing true so that a task already
 * running may have its thread interrupted.
 */
package o;

import android.content.DialogInterface;
import android.os.AsyncTask;

public final class CancelTaskOnCancelListener implements DialogInterface.OnCancelListener {
    final AsyncTask task;


    public CancelTaskOnCancelListener(AsyncTask asyncTask) {
        this.task = asyncTask;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.task.cancel(true);
    }
}
