package o;

/**
 * The secondary source a ProviderSource supplies.
 */
public interface SecondarySource {
}
