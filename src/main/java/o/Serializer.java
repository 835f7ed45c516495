/*
 * A Converter whose target type is fixed to Payload.
 */
package o;

public interface Serializer<T> extends Converter<T, Payload> { }
