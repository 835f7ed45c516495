package app;

/**
 * The optional dependency OptionalDependencyInfo describes; its text is its name.
 */
enum OptionalDependency {
    INSTANCE
}
