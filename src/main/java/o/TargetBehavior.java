package o;

/**
 * Reads and writes a BehaviorTarget.
 */
interface TargetBehavior {
    void write(BehaviorTarget behavior);

    void read(BehaviorTarget behavior);
}
