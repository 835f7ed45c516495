package o;

/**
 * Handles the value a task carries.
 */
interface TaskHandler {
    void handle(long value);
}
