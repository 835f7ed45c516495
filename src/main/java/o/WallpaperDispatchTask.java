/*
 * Runnable that passes its stored source and wallpaper to WallpaperSource.dispatchWallpaper when
 * run, so the dispatch can be queued for later.
 */
package o;

final class WallpaperDispatchTask implements Runnable {
  private final WallpaperSource source;
  private final Wallpaper wallpaper;
  
  WallpaperDispatchTask(WallpaperSource screenSource, Wallpaper frame) {
    source = screenSource;
    wallpaper = frame;
  }
  
  @Override
  public final void run() {
    WallpaperSource.dispatchWallpaper(source, wallpaper);
  }
}
