/*
 * Lets subclasses supply the main-thread check and posting. runOrPost runs a task inline when
 * already on the main thread and posts it otherwise.
 */
package o;

public abstract class MainThreadExecutor
{
  public abstract boolean isMainThread();

  public abstract void postToMainThread(Runnable runnable);

  public void runOrPost(Runnable r)
  {
    if (isMainThread())
    {
      r.run();
      return;
    }
    postToMainThread(r);
  }

  public abstract void runLater(Runnable paramRunnable);
}
