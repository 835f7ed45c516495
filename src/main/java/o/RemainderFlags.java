package o;

public final class RemainderFlags
  implements ValueSupplier
{
  /**
   * The shared instance is created once at class initialisation.
   */
  private static RemainderFlags instance = new RemainderFlags();
  private final ValueSupplier<restoreRemainder> supplier;
  
  /**
   * Both checks fetch the current restoreRemainder through the supplier on every call, so they are
   * never cached.
   */
  public static boolean isEnabled()
  {
    return ((restoreRemainder)instance.get()).read();
  }
  
  public static boolean isActive()
  {
    return ((restoreRemainder)instance.get()).RemoteActionCompatParcelizer();
  }
  
  private RemainderFlags(ValueSupplier<restoreRemainder> provider)
  {
    supplier = SupplierUtils.memoize(provider);
  }
  
  public RemainderFlags()
  {
    this(SupplierUtils.ofInstance(new saveRemainder()));
  }
  
  @Override
  public final java.lang.Object get()
  {
    return (restoreRemainder)supplier.get();
  }
}
