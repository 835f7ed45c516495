package app;

/**
 * The feature part of cached settings.
 */
public final class FeatureSettings {
}
