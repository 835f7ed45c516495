package o;

/**
 * What a Converter gives back, typed by its input and output types.
 */
public interface ConversionResult<T, Y> {
}
