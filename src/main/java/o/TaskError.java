package o;

/**
 * The failure of a task.
 */
public class TaskError extends Exception {
    public TaskError(String message, Throwable cause) {
        super(message, cause);
    }
}
