/*
 * Runs a result transform once. It applies the engine's transform to the stored result and posts
 * to the engine's handler either message 0 with the resulting PendingResult or message 1 with a
 * RuntimeException. Afterwards it clears the running flag, releases the result and unregisters the
 * engine from its TransformRegistry, if one is held.
 */
package o;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

final class ProtocolRunnable implements Runnable {
    private final TransformingResult engine;
    private final Result protocol;

    ProtocolRunnable(TransformingResult httpEngine, Result currentProtocol) {
        engine = httpEngine;
        protocol = currentProtocol;
    }

    @Override
    public final void run() {
        try {
            // The flag is true only while onSuccess runs; the finally block resets it on both
            // success and failure.
            Util.transformRunning.set(true);
            PendingResult request = TransformingResult.getTransform(engine).onSuccess(protocol);
            engine.handler.sendMessage(engine.handler.obtainMessage(0, request));
        } catch (RuntimeException e) {
            engine.handler.sendMessage(engine.handler.obtainMessage(1, e));
            // This early return still passes through the finally block, so the cleanup runs after
            // a failure as well.
            return;
        } finally {
            Util.transformRunning.set(false);
            TransformingResult.releaseResult(engine, protocol);
            // When no registry is held the reference is null, and unregistering is skipped.
            TransformRegistry call = (TransformRegistry) engine.socketRef.get();
            if (call != null) {
                call.unregister(engine);
            }
        }
    }
}
