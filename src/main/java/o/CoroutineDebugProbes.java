package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's coroutine debug probes (kotlin.coroutines.jvm.internal.DebugProbesKt). The two frame probes
 * are probeCoroutineResumed and probeCoroutineSuspended; their bodies are the same, so which is which
 * is not known.
 */
public final class CoroutineDebugProbes {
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
    public static final <T> Continuation<T> probeCoroutineCreated(Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<T>) completion;
    }
}
