package sdk;

/**
 * Makes values of the classes it supports.
 */
interface TypeTransformer {
    boolean isSupported(Class<?> clazz);

    TransformedValue createValue(Class<?> clazz);
}
