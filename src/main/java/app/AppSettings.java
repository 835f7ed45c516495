package app;

/**
 * The app part of cached settings.
 */
public final class AppSettings {
}
