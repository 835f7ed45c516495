package o;

import android.content.Intent;

/**
 * Starts an activity for a result.
 */
interface ActivityStarter {
    void startActivityForResult(Intent intent, int requestCode);
}
