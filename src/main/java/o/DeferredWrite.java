/*
 * Captures the arguments of one property write as a Runnable, so the write can run later by
 * passing the stored values unchanged to writeProperty.
 */
package o;

final class DeferredWrite implements Runnable {
    private final PropertyWriter target;
    private final String origin;
    private final String name;
    /**
     * The timestamp is fixed when the Runnable is built, not when it runs.
     */
    private final long timestamp;
    private final java.lang.Object value;

    DeferredWrite(PropertyWriter target, String origin, String name, java.lang.Object value, long timestamp) {
        this.target = target;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.writeProperty(this.origin, this.name, this.value, this.timestamp);
    }
}
