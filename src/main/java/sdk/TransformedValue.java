package sdk;

/**
 * A value a TypeTransformer creates.
 */
interface TransformedValue {
}
