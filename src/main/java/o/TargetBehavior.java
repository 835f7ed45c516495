package o;

/**
 * Adds and removes BehaviorTargets.
 */
interface TargetBehavior {
    void removeListener(BehaviorTarget behavior);

    void addListener(BehaviorTarget behavior);
}
