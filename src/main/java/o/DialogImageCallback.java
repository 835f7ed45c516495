package o;

import android.view.View;

/**
 * Callback invoked with the clicked view after the dialog has been dismissed.
 */
public interface DialogImageCallback {
    /**
     * v is the same view that DismissClickListener received in onClick.
     */
    public void onImageClick(View v);
}
