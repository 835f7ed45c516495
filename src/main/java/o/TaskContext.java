/*
 * Lets a task learn its mode and report when it has finished.
 */
package o;

public interface TaskContext {
    TaskMode getMode();

    void onTaskFinished();
}
