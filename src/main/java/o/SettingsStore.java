package o;

/**
 * One service of the analytics service locator: the stored analytics settings.
 */
public interface SettingsStore {
}
