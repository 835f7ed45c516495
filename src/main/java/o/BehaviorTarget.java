package o;

/**
 * What a TargetBehavior triggers when it is added.
 */
interface BehaviorTarget {
    void trigger();
}
