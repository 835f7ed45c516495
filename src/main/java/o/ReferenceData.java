package o;

/**
 * A value that only a JsonConverter.Converter can turn into JSON.
 */
public interface ReferenceData {
}
