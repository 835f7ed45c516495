/*
 * Base for checked exceptions that skip stack capture: fillInStackTrace returns this without
 * recording frames, and EMPTY_STACK is a shared zero-length array.
 */
package app;

public abstract class StackFreeException
  extends Exception
{
  protected static final StackTraceElement[] EMPTY_STACK;
  protected static final boolean isSurefireRun = java.lang.System.getProperty("surefire.test.class.path") != null;
  
  static
  {
    StackTraceElement[] tmp = new StackTraceElement[0];
    EMPTY_STACK = tmp;
  }
  
  StackFreeException() {}
  
  StackFreeException(Throwable cause)
  {
    super(cause);
  }
  
  /**
   * Returns this without capturing any stack frames.
   */
  @Override
  public final Throwable fillInStackTrace()
  {
    synchronized (this) {}
    return this;
  }
}
