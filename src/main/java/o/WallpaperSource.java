package o;

/**
 * A source of wallpapers whose length is not known ahead; each wallpaper is handed to onWallpaper.
 */
abstract class WallpaperSource {
    abstract void onWallpaper(Wallpaper wallpaper);

    static void dispatchWallpaper(WallpaperSource source, Wallpaper wallpaper) {
        source.onWallpaper(wallpaper);
    }
}
