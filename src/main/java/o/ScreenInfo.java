package o;

/**
 * One service of the analytics service locator: the screen's size and density sent with hits.
 */
public interface ScreenInfo {
}
