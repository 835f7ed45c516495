package o;

public final class RemainderFlags
  implements CardScanner
{
  /**
   * The shared instance is created once at class initialisation.
   */
  private static RemainderFlags instance = new RemainderFlags();
  private final CardScanner<restoreRemainder> scanner;
  
  /**
   * Both checks fetch the current restoreRemainder through the scanner on every call, so they are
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
  
  private RemainderFlags(CardScanner<restoreRemainder> provider)
  {
    scanner = nSetup.write(provider);
  }
  
  public RemainderFlags()
  {
    this(nSetup.read(new saveRemainder()));
  }
  
  @Override
  public final java.lang.Object get()
  {
    return (restoreRemainder)scanner.get();
  }
}
