/*
 * Makes the stored view clickable and enabled again each time this runnable runs.
 */
package o;

import android.view.View;

public final class EnableViewRunnable implements Runnable {
    final View view;

    public EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setClickable(true);
        this.view.setEnabled(true);
    }
}
