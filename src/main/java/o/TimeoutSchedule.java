/*
 * A ProtobufList of Long that adds primitive indexed reads, a capacity-taking variant and
 * setValue.
 */
package o;

public abstract interface TimeoutSchedule
  extends ProtobufList<Long>
{
  public abstract long valueAt(int index);
  
  public abstract TimeoutSchedule withCapacity(int capacity);
  
  public abstract void setValue(long value);
}
