package o;

import android.os.Handler;

/**
 * The check-in screen's progress state: ProgressAnimator steps progress toward targetProgress and
 * posts each step on the handler.
 */
class CheckInScreen {
    int progress;
    int targetProgress;
    Handler handler;
}
