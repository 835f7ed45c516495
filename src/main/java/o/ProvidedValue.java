package o;

/**
 * The value type ValueProvider provides.
 */
public class ProvidedValue {
}
