/*
 * Contract for building an executor service from a thread count, a thread factory and a priority.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(int threadCount, ThreadFactory threadFactory, int priority);
}
