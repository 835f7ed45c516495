package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the plain and the scheduled executor of a pool from a thread factory and a priority.
 */
public interface PooledExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, int priority);

    ScheduledExecutorService newScheduledExecutor(int threadCount, ThreadFactory threadFactory, int priority);
}
