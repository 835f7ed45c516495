package o;

/**
 * What a Converter converts.
 */
public interface ConversionInput {
}
