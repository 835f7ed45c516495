package o;

/**
 * The switch that TimeFlags reads.
 */
interface TimeSwitch {
    boolean isEnabled();
}
