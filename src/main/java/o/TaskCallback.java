/*
 * Receives notice that a task started, its RESULT value, or a TaskError.
 */
package o;

public interface TaskCallback<RESULT> {
    void onError(TaskError error);

    void onResult(RESULT result);

    void onStart();
}
