package o;

import android.view.View;

/**
 * Click listener that dismisses the shared dialog held by {@link DialogHolder}.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // DialogHolder.activeDialog must be set before any click, or this throws a
        // NullPointerException.
        DialogHolder.activeDialog.dismiss();
    }
}
