package o;

/**
 * The switch that TimeFlags reads.
 */
interface setLoopCount {
    boolean write();
}
