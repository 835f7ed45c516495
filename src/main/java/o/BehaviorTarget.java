package o;

/**
 * What a TargetBehavior triggers on read.
 */
interface BehaviorTarget {
    void trigger();
}
