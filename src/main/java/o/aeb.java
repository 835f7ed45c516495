package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class aeb {
    /**
     * The frame argument is passed to Intrinsics.checkNotNullParameter under the name "frame".
     */
    public static final void IconCompatParcelizer(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final void MediaBrowserCompat$CustomActionResultReceiver(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    /**
     * The same completion object is returned under a narrower generic type.
     */
    public static final <T> Continuation<T> write(Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<T>) completion;
    }
}
