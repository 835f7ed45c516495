package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import java.util.List;

/**
 * The check-in screen's state: ProgressAnimator steps progress toward targetProgress and posts
 * each step on the handler; CheckInCountdown rewrites the check-in button while the screen's
 * content view is shown, and names the first nearby location when the wait is over.
 */
class CheckInScreen {
    int progress;
    int targetProgress;
    Handler handler;
    View contentView;
    Button checkInButton;
    boolean countdownRunning;
    boolean checkInAvailable;
    List<CheckInLocation> locations;

    /** Whether the screen is still shown: its content view is attached to a window. */
    boolean isActive() {
        return contentView.isAttachedToWindow();
    }

    Context getHostContext() {
        return contentView.getContext();
    }

    Resources getScreenResources() {
        return getHostContext().getResources();
    }
}
