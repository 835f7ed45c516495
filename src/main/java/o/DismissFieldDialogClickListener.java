/*
 * Click listener that dismisses a BottomSheetDialog held in a static field of a class obtained
 * from ClassResolver.resolve; the clicked view is never used. Any failure while resolving the
 * class, reading the field or dismissing goes unchecked to the caller through rethrow.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissFieldDialogClickListener implements View.OnClickListener {
    public DismissFieldDialogClickListener() {
    }

    @Override
    public void onClick(View callerView) {
        // getDeclaredField reads the static field with null as the receiver. A missing class or
        // field throws here, and a null value throws at dismiss.
        try {
            // The dialog is read by name from the class returned by the resolver.
            ((BottomSheetDialog) ((java.lang.Class) ClassResolver.resolve(62
                    - ExpandableListView.getPackedPositionType(0L), 3 - MotionEvent.axisFromString(""),
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44058)))
                    .getDeclaredField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
        } catch (Throwable thrown) {
            // The original exception is passed on without wrapping, because onClick cannot declare
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
