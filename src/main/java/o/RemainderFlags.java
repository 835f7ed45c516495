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
    return ((restoreRemainder)instance.write()).read();
  }
  
  public static boolean isActive()
  {
    return ((restoreRemainder)instance.write()).RemoteActionCompatParcelizer();
  }
  
  private RemainderFlags(CardScanner<restoreRemainder> provider)
  {
    scanner = CgeFactory.write(provider);
  }
  
  public RemainderFlags()
  {
    this(CgeFactory.read(new saveRemainder()));
  }
  
  @Override
  public final java.lang.Object write()
  {
    return (restoreRemainder)scanner.write();
  }
}
