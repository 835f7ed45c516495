package o;

/**
 * A wallpaper frame handed from a source to its listener.
 */
final class Wallpaper {
}
