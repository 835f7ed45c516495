package o;

import java.util.concurrent.Executor;

/**
 * Singleton that runs Runnables on the main thread or on the disk IO thread by delegating
 * to a {@link androidx.arch.core.executor.TaskExecutor}.
 */
public class TaskExecutors extends androidx.arch.core.executor.TaskExecutor {

    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a partly
     * constructed instance.
     */
    private volatile static TaskExecutors instance;

    /**
     * Both executors look up the singleton on each execute, so they always forward to the current
     * delegate.
     */
    private static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutors.getInstance().postToMainThread(command);
        }
    };
    private static final Executor diskIoExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutors.getInstance().executeOnDiskIO(command);
        }
    };

    private androidx.arch.core.executor.TaskExecutor defaultExecutor;
    /**
     * Every call forwards to this delegate, which starts as the default executor.
     */
    private androidx.arch.core.executor.TaskExecutor delegate;

    /**
     * Returns the singleton instance.
     *
     * @return the TaskExecutors singleton instance.
     */
    public static TaskExecutors getInstance() {
        // Lock-free fast path once created. The check inside the lock keeps concurrent first calls
        // from creating two instances.
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutors.class) {
            if (instance == null) {
                instance = new TaskExecutors();
            }
        }
        return instance;
    }

    /**
     * Creates a new instance.
     */
    private TaskExecutors() {
        defaultExecutor = new TaskExecutor();
        delegate = defaultExecutor;
    }

    @Override
    public void postToMainThread(Runnable command) {
        delegate.postToMainThread(command);
    }

    @Override
    public void executeOnDiskIO(Runnable command) {
        delegate.executeOnDiskIO(command);
    }

    /**
     * Returns the executor that runs tasks on the disk IO thread.
     *
     * @return the disk IO executor
     */
    public static Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }
}
