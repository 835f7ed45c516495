package o;

/**
 * One service of the analytics service locator: the device's description sent with hits.
 */
public interface DeviceInfo {
}
