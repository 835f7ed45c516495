package o;

/**
 * A lifecycle that LifecycleCallbacks register with.
 */
interface ListenerLifecycle {
    void addListener(LifecycleCallback listener);

    void removeListener(LifecycleCallback listener);
}
