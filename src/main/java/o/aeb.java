package o;

import kotlin.coroutines.Continuation;

public final class aeb {
    /**
     * The frame argument is passed to afp.read under the name "frame".
     */
    public static final void IconCompatParcelizer(Continuation<?> frame) {
        afp.read(frame, "frame");
    }

    public static final void MediaBrowserCompat$CustomActionResultReceiver(Continuation<?> frame) {
        afp.read(frame, "frame");
    }

    /**
     * The same completion object is returned under a narrower generic type.
     */
    public static final <T> Continuation<T> write(Continuation<? super T> completion) {
        afp.read(completion, "completion");
        return (Continuation<T>) completion;
    }
}
