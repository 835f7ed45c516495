/*
 * A Future that also accepts a listener Runnable plus the Executor to run it on.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture<V> extends Future<V>
{
    void addListener(final Runnable p0, final Executor p1);
}
