package o;

/**
 * One service of the analytics service locator: the app's name and version sent with hits.
 */
public interface NameValueEntry {
}
