/*
 * Declares a main-thread check, with and without a message.
 */
package o;

public interface ThreadChecker
{
    void checkMainThread();
    
    void checkMainThread(final String message);
}
