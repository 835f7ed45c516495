package o;

/**
 * A stream of frames that can be flushed.
 */
interface FrameStream {
    void flush();
}
