/*
 * Creates single-thread executors from the given thread factory and ignores the int arguments. The
 * returned wrappers hide the configuration setters, so callers cannot change the pool size.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ThreadPoolExecutorFactory implements PooledExecutorFactory {
	@Override
	public final ExecutorService newExecutor(ThreadFactory threadFactory,
											 int unused) {
		ThreadPoolExecutor executor = new ThreadPoolExecutor(
				/* corePoolSize= */ 1,
				/* maximumPoolSize= */ 1,
				/* keepAliveTime= */ 60L,
				TimeUnit.SECONDS,
				new LinkedBlockingQueue<>(),
				threadFactory);
		// With core timeout enabled, the only thread exits after 60 idle seconds and is recreated
		// when the next task arrives. The unbounded queue holds tasks until then.
		executor.allowCoreThreadTimeOut(true);
		return Executors.unconfigurableExecutorService(executor);
	}

	@Override
	public final ScheduledExecutorService newScheduledExecutor(int unused, ThreadFactory threadFactory,
															   int unusedAgain) {
		ScheduledExecutorService
				executor = Executors.newScheduledThreadPool(/* corePoolSize= */ 1, threadFactory);
		return Executors.unconfigurableScheduledExecutorService(executor);
	}
}
