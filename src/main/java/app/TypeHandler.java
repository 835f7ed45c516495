package app;

/**
 * The adapter a TypeAdapterFactory hands out for a supported class.
 */
interface TypeHandler {
}
