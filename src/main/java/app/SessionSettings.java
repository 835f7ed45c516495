package app;

/**
 * The session part of cached settings.
 */
public final class SessionSettings {
}
