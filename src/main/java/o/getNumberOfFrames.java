package o;

/**
 * A measurement feature switch.
 */
public interface getNumberOfFrames {
    boolean read();
}
