package o;

/**
 * The two switches that RemainderFlags reads.
 */
interface RemainderSwitches {
    boolean isEnabled();

    boolean isActive();
}
