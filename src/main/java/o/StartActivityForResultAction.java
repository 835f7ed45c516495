/*
 * Deferred action that, when performed, asks the given starter to start an activity for a result
 * under the stored request code.
 */
package o;

import android.content.Intent;

final class StartActivityForResultAction extends DeferredAction {

    private final int requestCode;
    private final ActivityStarter target;
    private final Intent intent;

    StartActivityForResultAction(Intent intent, ActivityStarter target, int requestCode) {
        super();
        this.intent = intent;
        this.target = target;
        this.requestCode = requestCode;
    }

    @Override
    public final void perform() {
        // A null intent makes perform do nothing instead of passing null to the starter.
        if (intent != null)
            target.startActivityForResult(intent, requestCode);
    }
}
