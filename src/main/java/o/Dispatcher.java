package o;

/**
 * One service of the analytics service locator: its dispatcher. Nothing in these sources calls it.
 */
public interface Dispatcher {
}
