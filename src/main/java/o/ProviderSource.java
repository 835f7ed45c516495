/*
 * Exposes a primary and a secondary source through two getters.
 */
package o;

public interface ProviderSource {
    PrimarySource getPrimary();

    SecondarySource getSecondary();
}
