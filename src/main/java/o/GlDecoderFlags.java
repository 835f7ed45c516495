/*
 * A single static instance wraps a DefaultGlDecoderSwitch in SupplierUtils.ofInstance and then
 * memoize. get returns that supplier's switch, and the static isEnabled asks that switch for the
 * flag.
 */
package o;

public final class GlDecoderFlags
  implements ValueSupplier
{
  private static GlDecoderFlags instance = new GlDecoderFlags();
  private final ValueSupplier<GlDecoderSwitch> supplier;
  
  /**
   * The value is read through the supplier on every call, not cached.
   */
  public static boolean isEnabled()
  {
    return ((GlDecoderSwitch)instance.get()).isEnabled();
  }
  
  private GlDecoderFlags(ValueSupplier<GlDecoderSwitch> provider)
  {
    supplier = SupplierUtils.memoize(provider);
  }
  
  public GlDecoderFlags()
  {
    this(SupplierUtils.ofInstance(new DefaultGlDecoderSwitch()));
  }
  
  @Override
  public final java.lang.Object get()
  {
    return supplier.get();
  }
}
