/*
 * Abstracts a time source: implementations return the current time as a long from now().
 */
package app;

public abstract interface Clock
{
  public abstract long now();
}
