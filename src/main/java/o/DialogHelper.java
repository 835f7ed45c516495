package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * The app's alerts: a message with one button (dialog_ok), or a question with yes (btn_yes) and no
 * (btn_no). Each button tells the caller's listener its id; the listener dismisses the dialog.
 * ALERTTITLE shows the title, ALERT and ALERTDELETE only the message.
 */
public final class DialogHelper {
    /** Set when an alert is shown; the listeners clear it when they close theirs. */
    public static boolean dialogShown;

    public enum DialogType {
        ALERT, ALERTTITLE, ALERTDELETE
    }

    private DialogHelper() {
    }

    public static Dialog showDialog(Activity activity, String title, String message, String buttonText,
                                    DialogType type, DialogButtonListener listener) {
        Dialog dialog = create(activity, title, message, type);
        Button ok = dialog.findViewById(R.id.dialog_ok);
        ok.setText(buttonText);
        ok.setVisibility(View.VISIBLE);
        ok.setOnClickListener(v -> listener.onClick(v.getId(), dialog, buttonText));
        return show(dialog);
    }

    public static Dialog showDialog(Activity activity, String title, String message, String yesText, String noText,
                                    DialogType type, DialogResultCallback callback) {
        Dialog dialog = create(activity, title, message, type);
        Button yes = dialog.findViewById(R.id.btn_yes);
        Button no = dialog.findViewById(R.id.btn_no);
        yes.setText(yesText);
        no.setText(noText);
        yes.setVisibility(View.VISIBLE);
        no.setVisibility(View.VISIBLE);
        yes.setOnClickListener(v -> callback.onDialogResult(v.getId(), dialog, yesText));
        no.setOnClickListener(v -> callback.onDialogResult(v.getId(), dialog, noText));
        return show(dialog);
    }

    private static Dialog create(Activity activity, String title, String message, DialogType type) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_helper);
        dialog.setCancelable(false);
        TextView titleView = dialog.findViewById(R.id.dialog_title);
        titleView.setText(title);
        titleView.setVisibility(type == DialogType.ALERTTITLE ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
        return dialog;
    }

    private static Dialog show(Dialog dialog) {
        dialog.show();
        dialogShown = true;
        return dialog;
    }
}
