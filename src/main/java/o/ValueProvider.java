package o;

/**
 * Single-method source of a ProvidedResult of ProvidedValue values.
 */
public interface ValueProvider {
    ProvidedResult<ProvidedValue> provide();
}
