/*
 * Binds a dispatcher and a task when built, then forwards each reported exception, together with
 * both, to the shared error handler.
 */
package o;

final class ErrorCallbackImpl implements ErrorCallback {
  private final Dispatcher dispatcher;
  private final Task task;

  private ErrorCallbackImpl(Dispatcher dispatcher, Task task) {
    this.dispatcher = dispatcher;
    this.task = task;
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static ErrorCallback create(Dispatcher dispatcher, Task task) {
    return new ErrorCallbackImpl(dispatcher, task);
  }

  @Override
  public void onError(Exception exception) {
    ErrorHandler.handleError(dispatcher, task, exception);
  }
}
