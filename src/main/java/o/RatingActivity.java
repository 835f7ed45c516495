package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The rate-the-app dialog: a prompt with stars, then a result title and message, and one action
 * button whose label is the dialog's state (RatingShareClickListener moves it on). The screen
 * closes with its dialog.
 */
public class RatingActivity extends Activity {
    Dialog dialog;
    Button actionButton;
    View promptView;
    View ratingView;
    View resultView;
    TextView resultTitle;
    TextView resultMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rate_app);
        promptView = dialog.findViewById(R.id.rate_prompt);
        ratingView = dialog.findViewById(R.id.rate_stars);
        resultView = dialog.findViewById(R.id.rate_result);
        resultTitle = dialog.findViewById(R.id.rate_result_title);
        resultMessage = dialog.findViewById(R.id.rate_result_message);
        actionButton = dialog.findViewById(R.id.rate_action);
        actionButton.setOnClickListener(new RatingShareClickListener(this));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }
}
