/*
 * Receives a typed result or an error object, each paired with a string tag.
 */
package o;

public abstract interface ResultCallback
{
  public abstract void onError(Object error, String tag);
  
  public abstract <T> void onResult(T result, String tag);
}
