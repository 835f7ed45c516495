package o;

/** Told whether the light sensor reads the device as covered. */
public interface ProximityCallback {
    void onStateChanged(boolean covered);
}
