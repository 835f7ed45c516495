/*
 * Shared time source that reads the system's nanosecond clock.
 */
package o;

public final class NanoClock extends TimeSource {
    public static final NanoClock INSTANCE = new NanoClock();

    private NanoClock() {
    }

    @Override
    public long nanoTime() {
        return java.lang.System.nanoTime();
    }
}
