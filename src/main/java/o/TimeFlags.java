/*
 * The static instance wraps a DefaultTimeSwitch through ofInstance and then memoize. isEnabled
 * reads the flag from whichever switch get returns.
 */
package o;

public final class TimeFlags
  implements ValueSupplier
{
  private static TimeFlags instance = new TimeFlags();
  private final ValueSupplier<TimeSwitch> supplier;
  
  /**
   * The value is read anew through the supplier on each call.
   */
  public static boolean isEnabled()
  {
    return ((TimeSwitch)instance.get()).isEnabled();
  }
  
  private TimeFlags(ValueSupplier<TimeSwitch> provider)
  {
    supplier = SupplierUtils.memoize(provider);
  }
  
  public TimeFlags()
  {
    this(SupplierUtils.ofInstance(new DefaultTimeSwitch()));
  }
  
  @Override
  public final java.lang.Object get()
  {
    return supplier.get();
  }
}
