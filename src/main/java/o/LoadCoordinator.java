package o;

/** Decides for the image loads it groups which of them may show a result or a status. */
public interface LoadCoordinator {
    boolean canSetResult(LoadTask task);

    boolean canNotifyStatusChanged(LoadTask task);

    boolean canNotifyCleared(LoadTask task);

    boolean isAnyResultSet();

    void onTaskSuccess(LoadTask task);

    void onTaskFailed(LoadTask task);
}
