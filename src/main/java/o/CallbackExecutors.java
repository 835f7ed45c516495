package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor that result transforms run on, one thread shared by all.
 */
final class CallbackExecutors {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory("GAC_Transform"));

    private CallbackExecutors() {
    }

    static ExecutorService get() {
        return EXECUTOR;
    }
}
