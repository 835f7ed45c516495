package o;

/**
 * The kind of a field's value, where it needs more than a plain scalar.
 */
enum ValueKind {
    BYTE_STRING,
    MESSAGE,
    STRING
}
