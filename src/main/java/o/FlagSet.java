package o;

/**
 * The two switches that FlagSetProvider reads.
 */
interface FlagSet {
    boolean isPrimaryEnabled();

    boolean isSecondaryEnabled();
}
