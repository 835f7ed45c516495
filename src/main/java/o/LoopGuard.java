/*
 * Declares one no-argument boolean query, allow().
 */
package o;

public abstract interface LoopGuard
{
  public abstract boolean allow();
}
