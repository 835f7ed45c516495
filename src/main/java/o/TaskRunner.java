package o;

/**
 * Adapts a TaskScheduler.Task to Runnable; run() only calls execute().
 */
final class TaskRunner implements Runnable {
    private final TaskScheduler.Task task;

    TaskRunner(TaskScheduler.Task task) {
        this.task = task;
    }

    public final void run() {
        this.task.execute();
    }
}
