/*
 * Adds no members of its own; it only extends LoopState.Callback.
 */
package o;

public abstract interface LoopControl
  extends LoopState.Callback
{}
