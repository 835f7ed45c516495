package o;

/**
 * The switch that GlDecoderFlags reads.
 */
interface startDecoderThread {
    boolean write();
}
