/*
 * Click handler that opens HeightActivity from the owning MenuActivity, with REORDER_TO_FRONT so a
 * running instance is moved to the front instead of duplicated.
 */
package o;

import android.content.Intent;
import android.view.View;

/**
 * 按钮点击事件监听器，打开 HeightActivity
 */
class HeightClickListener implements View.OnClickListener {
    final MenuActivity owner;

    HeightClickListener(MenuActivity p) {
        owner = p;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, HeightActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        owner.startActivity(intent);
    }

}
