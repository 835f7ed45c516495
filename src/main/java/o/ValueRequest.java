package o;

/**
 * A request for a value of type T, with its description.
 */
abstract class ValueRequest<T> {
    final String description;
    final T value;

    ValueRequest(String description, T value) {
        this.description = description;
        this.value = value;
    }
}
