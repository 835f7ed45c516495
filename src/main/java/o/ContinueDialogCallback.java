/*
 * Handles the confirmation popup's buttons, reading state on the activity reached through the
 * wrapped click listener: the left button starts a subscribe task and the right button only closes
 * the dialog.
 */
package o;

import android.app.Dialog;

class ContinueDialogCallback implements AlertDialogCallback {

    final ContinueClickListener clickListener;

    ContinueDialogCallback(ContinueClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onButtonClick(int id, Dialog dialog, String tag) {
        if (id == R.id.leftButton) {
            dialog.dismiss();
            // In the enroll flow the request is built from the holder alone, otherwise from the
            // item list alone; when the chosen source is null no task starts.
            if (clickListener.activity.fromEnroll) {
                if (clickListener.activity.subscriptionHolder != null) {
                    SubscribeRequest request =
                            SubscriptionActivity.buildRequest(clickListener.activity,
                                    clickListener.activity.subscriptionHolder, null);
                    // The started task is kept in the activity's pendingTask field.
                    clickListener.activity.pendingTask =
                            clickListener.activity.new SubscribeTask(request).execute();
                }
            } else {
                if (clickListener.activity.subscriptionItems != null) {
                    SubscribeRequest request =
                            SubscriptionActivity.buildRequest(clickListener.activity, null,
                                    clickListener.activity.subscriptionItems);
                    clickListener.activity.pendingTask =
                            clickListener.activity.new SubscribeTask(request).execute();
                }
            }
        } else if (id == R.id.rightButton) {
            dialog.dismiss();
        }
        // Runs for every id, so an id matching neither button still closes the dialog.
        dialog.dismiss();
    }
}
