/*
 * Starts DestinationActivity from the stored activity on each click, whichever view was clicked.
 * The Intent is explicit and names the target class directly.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class OpenActivityClickListener implements View.OnClickListener {
    final Activity activity;


    public OpenActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View callerView) {
        // An existing DestinationActivity is brought forward instead of recreated.
        this.activity.startActivity(new Intent(this.activity, DestinationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
