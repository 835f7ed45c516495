package o;

import java.util.concurrent.Executor;

/**
 * The executor that request events are handled on.
 */
interface EventExecutor extends Executor {
}
