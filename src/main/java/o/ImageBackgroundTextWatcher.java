/*
 * Turns text changes into a static int and later applies that int as an image view's background.
 * onTextChanged passes the new text and the host activity to a static method named
 * IconCompatParcelizer on a resolved class, and stores the int result in a static field.
 * afterTextChanged reads that field back and, when it is non-zero, sets it as the background
 * resource. The two callbacks therefore share state only through that static field, so the
 * background follows the value computed on the latest change.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.Process;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

public final class ImageBackgroundTextWatcher implements TextWatcher {
    final Activity host;
    final ImageView imageView;

    public ImageBackgroundTextWatcher(Activity host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Activity activity = this.host;
            int intValue;
            try {
                long elapsedCpuTime = Process.getElapsedCpuTime();
                // The process CPU time is positive once the process has run, so the first argument
                // is 62. A pid below 2^22 and a touch slop below 256 both shift to 0, giving 4 and
                // 44058.
                intValue = ((Integer) ((Class) ClassResolver.resolve(63 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)), 4 - (Process.myPid() >> 22), (char) (44058 - (ViewConfiguration.getTouchSlop() >> 8)))).getMethod("IconCompatParcelizer", CharSequence.class, Activity.class).invoke(null, s, activity)).intValue();
            } catch (Throwable cause) {
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException, so the cause is rethrown to surface the callee's own
                // exception. A failure without a cause, such as a missing method, propagates as it
                // is.
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
            ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0) + 62, (Process.getThreadPriority(0) + 20 >> 6) + 4, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44058))).getField("MediaSessionCompat$ResultReceiverWrapper").setInt(null, intValue);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // normalizeMetaState(0) is 0 and a positive scroll friction adds 1 to 3, so this
            // lookup also uses 62, 4 and 44058, the same class onTextChanged writes to.
            int classIndex = 62 - KeyEvent.normalizeMetaState(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A zero value leaves the current background unchanged, so a 0 result from
            // onTextChanged never clears an earlier background.
            if (((Class) ClassResolver.resolve(classIndex, 3 + (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), (char) (44058 + (ViewConfiguration.getTapTimeout() >> 16)))).getDeclaredField("MediaSessionCompat$ResultReceiverWrapper").getInt(null) != 0) {
                // The value is read again through getField instead of being reused from the check,
                // so here the field must be public, whereas getDeclaredField above also finds
                // non-public fields.
                this.imageView.setBackgroundResource(((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 62, 4 - (ViewConfiguration.getTapTimeout() >> 16), (char) (44058 + (ViewConfiguration.getKeyRepeatDelay() >> 16)))).getField("MediaSessionCompat$ResultReceiverWrapper").getInt(null));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Nothing is needed before a change, because all state updates happen in the other two
     * callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
