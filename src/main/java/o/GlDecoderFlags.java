package o;

public final class GlDecoderFlags
  implements ValueSupplier
{
  /**
   * The shared instance is created once at class initialisation.
   */
  private static GlDecoderFlags instance = new GlDecoderFlags();
  private final ValueSupplier<startDecoderThread> supplier;
  
  /**
   * The value is read through the supplier on every call, not cached.
   */
  public static boolean isEnabled()
  {
    return ((startDecoderThread)instance.get()).write();
  }
  
  private GlDecoderFlags(ValueSupplier<startDecoderThread> provider)
  {
    supplier = SupplierUtils.memoize(provider);
  }
  
  public GlDecoderFlags()
  {
    this(SupplierUtils.ofInstance(new setOptions()));
  }
  
  @Override
  public final java.lang.Object get()
  {
    return (startDecoderThread)supplier.get();
  }
}
