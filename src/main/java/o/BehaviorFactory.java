/*
 * Single-method factory that builds a Behavior from an Android Context and a listener.
 */
package o;

import android.content.Context;

public interface BehaviorFactory {
    Behavior create(Context context, Behavior.Listener listener);
}
