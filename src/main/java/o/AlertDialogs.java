package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * The app's alert dialog: a title, a message and one button (OK) or two (yes, no). A tap hands
 * the button's id and the dialog to the listener, which dismisses it.
 */
public final class AlertDialogs {
    /** ALERTTITLE shows the title; ALERT and ALERTDELETE show it only when it is not empty. */
    public enum Type {
        ALERT, ALERTTITLE, ALERTDELETE
    }

    private AlertDialogs() {
    }

    public static Dialog showMessageDialog(Activity activity, String title, String message, String ok, Type type,
                                           DialogListener listener) {
        return show(activity, title, message, type, listener, R.id.dialog_ok_button, ok);
    }

    public static Dialog showTitledDialog(Activity activity, String title, String message, Type type,
                                          DialogListener listener) {
        return show(activity, title, message, type, listener, R.id.dialog_ok_button,
                activity.getString(android.R.string.ok));
    }

    public static Dialog showConfirmDialog(Activity activity, String title, String message, String yes, String no,
                                           Type type, DialogListener listener) {
        return show(activity, title, message, type, listener, R.id.dialog_yes_button, yes, R.id.dialog_no_button, no);
    }

    /** buttons: pairs of a button id of dialog_alert and its text. */
    static Dialog show(Activity activity, String title, String message, Type type, final DialogListener listener,
                       java.lang.Object... buttons) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert);
        TextView titleView = dialog.findViewById(R.id.dialog_alert_title);
        titleView.setText(title);
        titleView.setVisibility(type == Type.ALERTTITLE || (title != null && !title.isEmpty()) ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.dialog_alert_message)).setText(message);
        for (int i = 0; i < buttons.length; i += 2) {
            final Button button = dialog.findViewById((Integer) buttons[i]);
            button.setText((String) buttons[i + 1]);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onButtonClick(button.getId(), dialog, null);
                }
            });
        }
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
