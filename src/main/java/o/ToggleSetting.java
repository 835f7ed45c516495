package o;

/** A switch held by the hidden helper class; StartupActivity reads isEnabled. */
public interface ToggleSetting {
    boolean isEnabled();
}
