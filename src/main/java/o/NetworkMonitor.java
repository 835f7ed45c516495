package o;

/**
 * One service of the analytics service locator: the network state watcher of analytics.
 */
public interface NetworkMonitor {
}
