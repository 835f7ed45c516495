/*
 * Defers starting an activity for result until redirect is called, using the intent and request
 * code captured at construction.
 */
package o;

import android.content.Intent;

final class StartActivityAction extends RedirectAction {
    private final Intent intent;
    private final ActivityHost activity;
    private final int requestCode;

    StartActivityAction(Intent intent, ActivityHost activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        Intent intent = this.intent;
        // With a null intent, redirect does nothing and no activity call is made.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
