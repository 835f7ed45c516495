package o;

/**
 * The clock that settings expiry is measured against.
 */
public interface SettingsSource {
    long getCurrentTimeMillis();
}
