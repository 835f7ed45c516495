package o;

/**
 * The switch that GlDecoderFlags reads.
 */
interface GlDecoderSwitch {
    boolean isEnabled();
}
