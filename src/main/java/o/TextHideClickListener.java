/*
 * On click, makes a reflective static read call, then a reflective write call. The write call gets
 * the activity, the two stored ints, two objects read from static fields of the resolved class,
 * the literal "Country" and the two stored lists. After both calls return, the stored text view is
 * hidden if it is visible. Failures in either call are rethrown with their cause, and the outer
 * catch rethrows anything else unchanged.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TextHideClickListener implements View.OnClickListener {
    final Activity activity;
    final int firstInt;
    final int secondInt;
    /**
     * Raw lists, passed through unchanged as the write call's two List arguments.
     */
    final ArrayList firstList;
    final ArrayList secondList;
    final TextView textView;

    public TextHideClickListener(Activity activity, int firstInt, int secondInt, ArrayList firstList,
            ArrayList secondList, TextView textView) {
        this.activity = activity;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstList = firstList;
        this.secondList = secondList;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The outer try also covers the two field lookups, whose checked reflection exceptions
        // would otherwise have to be declared.
        try {
            try {
                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("read").invoke(null);
            } catch (Throwable e) {
                // Surface the invoked method's own exception rather than the reflection wrapper.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            Activity hostActivity = this.activity;
            int first = this.firstInt;
            int second = this.secondInt;
            // getDeclaredField finds fields declared on the resolved class itself, including
            // non-public ones. getField below finds only public fields, inherited ones included.
            Object targetView = ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getDeclaredField("setVisibility").get(null);
            Object targetLabel = ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getField("setShowingForActionMode").get(null);
            ArrayList labels = this.firstList;
            ArrayList values = this.secondList;
            // invoke checks argument types at run time. If targetView is not a View or targetLabel
            // not a TextView, it throws IllegalArgumentException. That exception has no cause, so
            // it is rethrown as is.
            try {
                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                        .getMethod("write", Activity.class, int.class, int.class, View.class, TextView.class,
                                String.class, List.class, List.class)
                        .invoke(null, hostActivity, first, second, targetView, targetLabel, "Country", labels, values);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // The view is hidden only if read and write both returned normally.
            if (this.textView.getVisibility() == View.VISIBLE) {
                this.textView.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
