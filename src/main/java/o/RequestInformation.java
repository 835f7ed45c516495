package o;

/**
 * The switch that RequestInformationProvider reads.
 */
interface RequestInformation {
    boolean isEnabled();
}
