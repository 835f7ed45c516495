package o;

/**
 * The switch that RequestInformationProvider reads.
 */
interface RequestInformationSwitch {
    boolean isEnabled();
}
