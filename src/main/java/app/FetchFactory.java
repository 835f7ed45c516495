package app;

/**
 * Builds a ValueAdapter<T> from a Serializer and a TypeKey<T>.
 */
public interface FetchFactory {

    <T> ValueAdapter<T> create(
            Serializer url,
            TypeKey<T> callback);
}
