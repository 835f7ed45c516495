/*
 * Builds and shows a title-less alert from the dialog_alert layout, with an optional title, a
 * message and one OK button whose tap goes to a DialogCallback. The dialog cannot be cancelled and
 * the button's listener does not dismiss it, so closing it is left to the callback, which receives
 * the dialog.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/** The alert the tip entry shows: a message and an OK button (R.id.dialog_ok). */
public final class DialogHelper {
    public enum DialogType {
        ALERT
    }

    private DialogHelper() {
    }

    public static Dialog showDialog(Activity activity, String title, String message, String ok, DialogType type,
                                    final DialogCallback callback) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert);
        TextView titleView = dialog.findViewById(R.id.dialog_alert_title);
        titleView.setText(title);
        // A null or empty title removes the title row with GONE, so the message moves up into its
        // place.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.dialog_alert_message)).setText(message);
        final Button button = dialog.findViewById(R.id.dialog_ok);
        button.setText(ok);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is null because this alert has no text field; the id passed on is
                // R.id.dialog_ok's.
                callback.onAction(button.getId(), dialog, null);
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
