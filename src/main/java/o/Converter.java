/*
 * Declares a conversion from a ConversionInput to a ConversionResult typed by T and Y.
 */
package o;

public interface Converter<T, Y> {

    ConversionResult<T, Y> convert(ConversionInput input);
}
