/*
 * A singleton provider for Dagger. Both get and getExecutor go through the static provideExecutor,
 * which takes the executor from the datatransport ExecutionModule factory.
 */
package o;

import dagger.internal.Preconditions;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements javax.inject.Provider<Executor> {
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();

    /**
     * Satisfies Provider by returning the same executor that provideExecutor gives.
     */
    @Override
    public Executor get() {
        return getExecutor();
    }

    public Executor getExecutor() {
        return provideExecutor();
    }

    public static ExecutorProvider getInstance() {
        return INSTANCE;
    }

    public static Executor provideExecutor() {
        // If the factory returns null, this throws with the given message instead of handing null
        // to the caller.
        return Preconditions.checkNotNull(ExecutionModule_ExecutorFactory.executor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
