package o;

/**
 * What a Serializer converts a value into.
 */
public final class Payload {
}
