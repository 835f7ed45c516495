package app;

import android.content.Context;

/** Base of the app's monitoring sessions. */
public abstract class BaseSession {
    protected BaseSession(Context context, String name) {
    }
}
