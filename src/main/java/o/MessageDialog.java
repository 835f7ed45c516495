package o;

import android.view.View;

/**
 * The message dialog that screens show through a hidden class lookup (FeedbackActivity's
 * "submitted" message); the screen hands it what its button does.
 */
public class MessageDialog {
    public interface OnButtonClickListener {
        void onButtonClick(View v);
    }
}
