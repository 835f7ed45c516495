/*
 * Handles each request event by wrapping it in an EventTask and handing it to the executor given
 * at construction, so the work runs wherever that executor runs tasks.
 */
package o;

final class ExecutorRequestHandler extends RequestEventHandler {
    private final EventExecutor executor;

    ExecutorRequestHandler(RequestClient.Dispatcher httpDispatcher, EventExecutor executor) {
        super();
        this.executor = executor;
    }

    @Override
    public final void onEvent(RequestEvent event) {
        this.executor.execute(new EventTask(event));
    }
}
