/*
 * On a click, dismisses a DismissibleDialog held in a static field of a class returned by
 * ClassResolver.resolve, then empties the thirteen text views captured at construction. The
 * dismissal comes first, so if resolving the class, reading the field or dismissing fails, no view
 * is cleared and the throwable reaches the caller unchanged through sneakyThrow.
 */
package o;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class ClearTextClickListener implements View.OnClickListener {
    final TextView textView1;
    final TextView textView10;
    final TextView textView11;
    final TextView textView12;
    final TextView textView13;
    final TextView textView2;
    final TextView textView3;
    final TextView textView4;
    final TextView textView5;
    final TextView textView6;
    final TextView textView7;
    final TextView textView8;
    final TextView textView9;

    /**
     * Each parameter is stored in the field of the same name, and none is checked, so a null view
     * only fails with a NullPointerException when the click reaches it.
     */
    public ClearTextClickListener(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    @Override
    public void onClick(View view) {
        try {
            // Elapsed realtime is positive on a running device, so the sign term is 1 and the
            // first argument is 63 - 1 = 62. A long-press timeout below 65536 ms shifts to 0,
            // giving 4, and MeasureSpec.getMode(0) is 0, giving the char 44058.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ((DismissibleDialog) ((Class) ClassResolver.resolve(63 - (elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1)), 4 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (44058 - View.MeasureSpec.getMode(0)))).getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
            // The views are cleared one at a time, so if one throws, the views after it keep their
            // text.
            textView1.setText("");
            textView2.setText("");
            textView3.setText("");
            textView4.setText("");
            textView5.setText("");
            textView6.setText("");
            textView7.setText("");
            textView8.setText("");
            textView9.setText("");
            textView10.setText("");
            textView11.setText("");
            textView12.setText("");
            textView13.setText("");
        } catch (Throwable th) {
            // Rethrows the original throwable, checked or not, without wrapping it; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
