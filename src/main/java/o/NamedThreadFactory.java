/*
 * Produces threads from the platform's default factory, wrapping each task in a WrappedRunnable
 * before handing it over and giving every thread the same configured name.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;
    private final int flags;

    public NamedThreadFactory(final String name) {
        this(name, 0);
    }

    private NamedThreadFactory(final String name, final int flags) {
        // A null name fails here at construction rather than later when threads are created.
        this.name = Preconditions.checkNotNull(name, "Name must not be null");
        this.flags = 0;
    }

    @Override
    public java.lang.Thread newThread(final Runnable r) {
        java.lang.Thread newThread = defaultFactory.newThread(new WrappedRunnable(r, 0));
        newThread.setName(this.name);
        return newThread;
    }
}
