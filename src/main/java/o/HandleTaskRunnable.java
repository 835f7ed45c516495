/*
 * Wraps one TaskHandler.handle call and its long argument, both fixed at construction, so the call
 * can run later as a Runnable.
 */
package o;

final class HandleTaskRunnable implements Runnable {
    private final TaskHandler manager;
    private final long value;

    HandleTaskRunnable(TaskHandler taskHandler, long j) {
        this.manager = taskHandler;
        this.value = j;
    }

    @Override
    public final void run() {
        this.manager.handle(this.value);
    }
}
