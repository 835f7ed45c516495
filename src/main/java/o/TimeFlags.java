package o;

public final class TimeFlags
  implements ValueSupplier
{
  /**
   * The shared instance is created once at class initialisation.
   */
  private static TimeFlags instance = new TimeFlags();
  private final ValueSupplier<setLoopCount> supplier;
  
  /**
   * The value is read anew through the supplier on each call.
   */
  public static boolean isEnabled()
  {
    return ((setLoopCount)instance.get()).write();
  }
  
  private TimeFlags(ValueSupplier<setLoopCount> provider)
  {
    supplier = SupplierUtils.memoize(provider);
  }
  
  public TimeFlags()
  {
    this(SupplierUtils.ofInstance(new failure()));
  }
  
  @Override
  public final java.lang.Object get()
  {
    return (setLoopCount)supplier.get();
  }
}
