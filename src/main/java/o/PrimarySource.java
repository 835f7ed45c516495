package o;

/**
 * The primary source a ProviderSource supplies.
 */
public interface PrimarySource {
}
