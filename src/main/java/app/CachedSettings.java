/*
 * Immutable snapshot of app, session and feature settings with an absolute expiry time, served
 * through the SettingsSource getters. Callers pass their own clock to isExpired to decide whether
 * the snapshot is still usable; version and cacheDuration are carried in public fields without
 * being read here.
 */
package app;

public class CachedSettings implements SettingsSource {
    public final long expiresAtMillis;
    public final AppSettings appSettings;
    public final SessionSettings sessionSettings;
    public final FeatureSettings featureSettings;
    public final int version;
    public final int cacheDuration;

    public CachedSettings(long expiresAtMillis, AppSettings appSettings, SessionSettings sessionSettings, FeatureSettings featureSettings, int version, int cacheDuration) {
        this.expiresAtMillis = expiresAtMillis;
        this.appSettings = appSettings;
        this.sessionSettings = sessionSettings;
        this.featureSettings = featureSettings;
        this.version = version;
        this.cacheDuration = cacheDuration;
    }

    public AppSettings getAppSettings() {
        return this.appSettings;
    }

    /**
     * Strict less-than, so the expiry instant still counts as fresh: with expiresAtMillis 1000, a
     * time of 1000 returns false and 1001 returns true.
     */
    public boolean isExpired(long currentTimeMillis) {
        return this.expiresAtMillis < currentTimeMillis;
    }

    @Override
    public SessionSettings getSessionSettings() {
        return this.sessionSettings;
    }

    @Override
    public FeatureSettings getFeatureSettings() {
        return this.featureSettings;
    }

    public long getExpiresAtMillis() {
        return this.expiresAtMillis;
    }
}
