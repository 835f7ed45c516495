package app;

/**
 * Settings that are read by part: the session and the feature settings.
 */
public interface SettingsSource {
    SessionSettings getSessionSettings();

    FeatureSettings getFeatureSettings();
}
