/*
 * Click handler that opens DefaultActivity from the owning DebugActivity, adding REORDER_TO_FRONT
 * so an existing instance in the task is brought forward rather than recreated.
 */
package o;

import android.content.Intent;
import android.view.View;

// DefaultActivity に遷移するボタンタップイベント
class DefaultClickListener implements View.OnClickListener {
    // 呼び出し元の DebugActivity
    final DebugActivity activity;

    /**
     * コンストラクタ
     */
    DefaultClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(
                new Intent(activity, DefaultActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        );
    }
}
