/*
 * On a click, calls a static no-argument method named read on a class obtained from
 * ClassResolver.resolve and does nothing else. Any exception from the lookup or from inside read
 * reaches the caller unwrapped.
 */
package o;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

public final class ReflectiveReadClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            try {
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is 0 or more, and the comparison is against -1 rather than 0, so
                // the sign term is 1 and the index is 62.
                int classIndex = 63 - (threadTimeMillis < -1 ? -1 : (threadTimeMillis == -1 ? 0 : 1));
                // getMirror('0') returns '0' (48) because digits have no mirrored form, so the
                // index is 48 - 44 = 4.
                int groupIndex = AndroidCharacter.getMirror('0') - 44;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(classIndex, groupIndex, (char) ((globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) + 44057))).getMethod("read", new Class[0]).invoke(null, new Object[0]);
                return;
            } catch (Throwable cause) {
                // The cause is rethrown so the caller sees the exception raised inside read, not
                // the reflective wrapper.
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
