/*
 * Click handler that opens TextSelectActivity from the DebugActivity it keeps, using that activity
 * as the Intent's context.
 */
package o;

import android.content.Intent;
import android.view.View;

// TextSelectActivity に遷移するボタンタップイベント
class TextSelectClickListener implements View.OnClickListener {
    // 呼び出し元の DebugActivity
    final DebugActivity activity;

    /**
     * コンストラクタ
     */
    TextSelectClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // REORDER_TO_FRONT brings an existing TextSelectActivity in the task forward, so repeated
        // taps do not stack new instances.
        activity.startActivity(
                new Intent(activity, TextSelectActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        );
    }
}
