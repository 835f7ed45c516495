package o;

/**
 * The listener SdkConfig keeps for the app; SdkConfig only stores and returns it.
 */
public interface ConfigListener {
}
