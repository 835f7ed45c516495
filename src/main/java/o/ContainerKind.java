package o;

/**
 * How a field holds its values: one, a list or a map.
 */
enum ContainerKind {
    MAP,
    VECTOR,
    SCALAR
}
