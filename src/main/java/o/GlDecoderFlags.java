package o;

public final class GlDecoderFlags
  implements CardScanner
{
  /**
   * The shared instance is created once at class initialisation.
   */
  private static GlDecoderFlags instance = new GlDecoderFlags();
  private final CardScanner<startDecoderThread> scanner;
  
  /**
   * The value is read through the scanner on every call, not cached.
   */
  public static boolean isEnabled()
  {
    return ((startDecoderThread)instance.get()).write();
  }
  
  private GlDecoderFlags(CardScanner<startDecoderThread> provider)
  {
    scanner = nSetup.write(provider);
  }
  
  public GlDecoderFlags()
  {
    this(nSetup.read(new setOptions()));
  }
  
  @Override
  public final java.lang.Object get()
  {
    return (startDecoderThread)scanner.get();
  }
}
