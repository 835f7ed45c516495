package o;

public final class TimeFlags
  implements CardScanner
{
  /**
   * The shared instance is created once at class initialisation.
   */
  private static TimeFlags instance = new TimeFlags();
  private final CardScanner<setLoopCount> scanner;
  
  /**
   * The value is read anew through the scanner on each call.
   */
  public static boolean isEnabled()
  {
    return ((setLoopCount)instance.get()).write();
  }
  
  private TimeFlags(CardScanner<setLoopCount> provider)
  {
    scanner = nSetup.write(provider);
  }
  
  public TimeFlags()
  {
    this(nSetup.read(new failure()));
  }
  
  @Override
  public final java.lang.Object get()
  {
    return (setLoopCount)scanner.get();
  }
}
