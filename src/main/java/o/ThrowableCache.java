package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableCache
{
    private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
    private final ConcurrentHashMap<WeakKey, List<Throwable>>
            cache = new ConcurrentHashMap<>(16, 0.75f, 10);

    /**
     * Gets the suppressed exceptions recorded for the given Throwable,
     * registering an empty list if none is recorded yet.
     *
     * @param t the Throwable in question.
     * @return the list of suppressed exceptions for {@code t}.
     */
    public final List<Throwable> getSuppressed(Throwable t, boolean reuse)
    {
        // Check if there are poiners to be cleared.
        Reference<? extends Throwable> ref = referenceQueue.poll();
        while (ref != null) {
            cache.remove(ref);
            ref = referenceQueue.poll();
        }

        WeakKey key = new WeakKey(t, null);
        List<Throwable> existingSuppressedExceptionsList = cache.get(key);
        if (existingSuppressedExceptionsList != null) {
            return existingSuppressedExceptionsList;
        }
        else {
            List<Throwable> suppressedExceptionsList = new Vector<Throwable>(2);
            existingSuppressedExceptionsList =
                    cache.putIfAbsent(new WeakKey(t, referenceQueue), suppressedExceptionsList);
            return existingSuppressedExceptionsList == null ?
                    suppressedExceptionsList : existingSuppressedExceptionsList;
        }
    }
}
