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
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing DestinationActivity is brought
        // forward instead of recreated.
        this.activity.startActivity(new Intent(this.activity, DestinationActivity.class).addFlags(131072));
    }
}
