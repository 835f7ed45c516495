/*
 * Callback interface receiving one text message per onMessage call.
 */
package o;

public abstract interface MessageListener
{
  public abstract void onMessage(String message);
}
