package o;

/**
 * One service of the analytics service locator: the local store of analytics data.
 */
public interface DataStore {
}
