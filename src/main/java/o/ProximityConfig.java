package o;

/** Whether the proximity controller watches the sensor at all. */
public interface ProximityConfig {
    boolean isEnabled();
}
