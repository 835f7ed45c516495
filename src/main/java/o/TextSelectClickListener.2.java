/*
 * Click handler that opens TextSelectActivity from the owning MenuActivity, with REORDER_TO_FRONT
 * so an existing instance is brought forward rather than recreated.
 */
package o;

import android.content.Intent;
import android.view.View;

/**
 * 按钮点击事件监听器，打开 TextSelectActivity
 */
class TextSelectClickListener implements View.OnClickListener {
    final MenuActivity owner;

    TextSelectClickListener(MenuActivity p) {
        owner = p;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, TextSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

}
