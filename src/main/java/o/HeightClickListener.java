/*
 * Click handler that opens HeightActivity from the DebugActivity it keeps, using that activity as
 * the Intent's context.
 */
package o;

import android.content.Intent;
import android.view.View;

// HeightActivity に遷移するボタンタップイベント
class HeightClickListener implements View.OnClickListener {
    // 呼び出し元の DebugActivity
    final DebugActivity activity;

    /**
     * コンストラクタ
     */
    HeightClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // REORDER_TO_FRONT brings an existing HeightActivity in the task forward instead of
        // stacking a new instance.
        activity.startActivity(
                new Intent(activity, HeightActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        );
    }
}
