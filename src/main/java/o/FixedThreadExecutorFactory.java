/*
 * Supplies executor services as fixed-size thread pools.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class FixedThreadExecutorFactory implements ExecutorFactory {

    @Override
    public final ExecutorService newExecutor(final int threadCount, final ThreadFactory threadFactory, final int priority) {
        // The pool keeps two threads made by the given factory and reuses them for every submitted
        // task.
        return Executors.newFixedThreadPool(2, threadFactory);
    }
}
