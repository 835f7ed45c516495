package o;

/**
 * Adapts a ScheduledTask to Runnable; run() only calls execute().
 */
final class TaskRunner implements Runnable {
    private final ScheduledTask task;

    TaskRunner(ScheduledTask task) {
        this.task = task;
    }

    public final void run() {
        this.task.execute();
    }
}
