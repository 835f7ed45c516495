/*
 * One shared task context that reports non-blocking mode and does nothing when a task finishes.
 */
package o;

public final class NonBlockingContext implements TaskContext {
    public static final NonBlockingContext INSTANCE = new NonBlockingContext();
    private static final TaskMode mode = TaskMode.NON_BLOCKING;

    private NonBlockingContext() {
    }

    @Override
    public TaskMode getMode() {
        return mode;
    }

    @Override
    public void onTaskFinished() {
    }
}
