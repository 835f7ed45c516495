package o;

/**
 * Runs dispatchWallpaper later for the source and wallpaper fixed at construction.
 */
final class RequestTask implements Runnable {
  private final UnknownLengthSource source;
  private final Wallpaper wallpaper;
  
  RequestTask(UnknownLengthSource screenSource, Wallpaper frame) {
    source = screenSource;
    wallpaper = frame;
  }
  
  @Override
  public final void run() {
    UnknownLengthSource.dispatchWallpaper(source, wallpaper);
  }
}
