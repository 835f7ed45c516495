package app;

/**
 * How long a toast of ToastHelper stays.
 */
public interface ToastDuration {
}
