package o;

/**
 * One service of the analytics service locator: the observer of the app's lifecycle for analytics.
 */
public interface PushObserver {
}
