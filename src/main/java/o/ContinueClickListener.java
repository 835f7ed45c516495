/*
 * Handles a tap by building a confirmation message from a string resource plus the activity's
 * expiry text, then showing an alert-confirmation popup tagged "subscription" whose button presses
 * go to a ContinueDialogCallback wrapping this listener.
 */
package o;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {

    final SubscriptionActivity activity;

    ContinueClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String msg_confirm_prefix = activity.getResources().getString(R.string.message_confirm_prefix);
        // The appended period ends the sentence, so an expiry text of 12/30 yields "prefix
        // 12/30.".
        String expn_date = activity.expiryView.getText().toString() + ".";
        String msg_confirm_message = msg_confirm_prefix + " " + expn_date;

        ModelPopupFragment.showConfirmationWithAction(
                activity,
                activity.getResources().getString(R.string.title_confirm),
                msg_confirm_message,
                "CONTINUE",
                "CANCEL",
                "subscription",
                ModelPopupFragment.ModelType.ALERTCONFIRMATION, new ContinueDialogCallback(this));
    }
}
