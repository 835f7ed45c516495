package o;

import com.google.android.datatransport.runtime.ExecutionModule;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements vx {
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();

    /**
     * Satisfies vx by returning the same executor that provideExecutor gives.
     */
    @Override
    public java.lang.Object IconCompatParcelizer() {
        return getExecutor();
    }

    public Executor getExecutor() {
        return provideExecutor();
    }

    public static ExecutorProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The executor from ExecutionModule is checked for null with this message before it is
     * returned.
     */
    public static Executor provideExecutor() {
        return NullChecks.checkNotNull(ExecutionModule.executor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
