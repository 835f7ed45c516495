package o;

public final class RemainderFlags
  implements ValueSupplier
{
  /**
   * The shared instance is created once at class initialisation.
   */
  private static RemainderFlags instance = new RemainderFlags();
  private final ValueSupplier<RemainderSwitches> supplier;
  
  /**
   * Both checks fetch the current RemainderSwitches through the supplier on every call, so they are
   * never cached.
   */
  public static boolean isEnabled()
  {
    return ((RemainderSwitches)instance.get()).isEnabled();
  }
  
  public static boolean isActive()
  {
    return ((RemainderSwitches)instance.get()).isActive();
  }
  
  private RemainderFlags(ValueSupplier<RemainderSwitches> provider)
  {
    supplier = SupplierUtils.memoize(provider);
  }
  
  public RemainderFlags()
  {
    this(SupplierUtils.ofInstance(new DefaultRemainderSwitches()));
  }
  
  @Override
  public final java.lang.Object get()
  {
    return supplier.get();
  }
}
