/*
 * On a click, calls a static read method on a resolved class, fetches a view and a text view from
 * two public static fields, and passes them to RemoteActionCompatParcelizer with the host
 * activity, both ids, the label "Year" and the item list. The listener's own text view is hidden
 * only after that call returns normally, and any failure reaches the caller unwrapped.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

public final class ReflectiveYearClickListener implements View.OnClickListener {
    final Activity host;
    final int groupId;
    final int childId;
    final List items;
    final TextView textView;

    public ReflectiveYearClickListener(Activity host, int groupId, int childId, List items, TextView textView) {
        this.host = host;
        this.groupId = groupId;
        this.childId = childId;
        this.items = items;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        try {
            // Each TextUtils call here on empty strings returns 0, so this lookup uses 62, 4 and
            // 44058.
            try {
                ((Class) ClassResolver.resolve(62 - TextUtils.getOffsetBefore("", 0), 4 - TextUtils.indexOf("", "", 0), (char) (44058 + TextUtils.indexOf("", "")))).getMethod("read", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable cause) {
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
            // MeasureSpec.getSize(0) is 0 and indexOf("", '0') returns -1, so the arguments are
            // 62, 3 - (-1) = 4 and -1 + 44059 = 44058.
            Object targetView = ((Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 62, 3 - TextUtils.indexOf("", '0', 0), (char) (TextUtils.indexOf("", '0') + 44059))).getField("setSubtitle").get(null);
            // resolveSizeAndState(0, 0, 0) and indexOf("", "") are both 0, so this lookup also
            // resolves with 62, 4 and 44058.
            Object targetTextView = ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 62, 4 + (TextUtils.indexOf("", "")), (char) (44058 - TextUtils.indexOf("", "", 0)))).getField("setOverlayMode").get(null);
            // The method name, parameter types and argument order match
            // ReflectiveHideClickListener's call, and only the label differs ("Year" instead of
            // "Month").
            try {
                ((Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 62, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (44058 - TextUtils.indexOf("", "")))).getMethod("RemoteActionCompatParcelizer", Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class).invoke(null, this.host, Integer.valueOf(this.groupId), Integer.valueOf(this.childId), targetView, targetTextView, "Year", this.items);
            } catch (Throwable cause) {
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
            // The view is hidden only when it is currently visible and the reflected call has
            // already succeeded.
            if (this.textView.getVisibility() == View.VISIBLE) {
                this.textView.setVisibility(View.GONE);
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
