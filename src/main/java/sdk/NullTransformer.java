/*
 * Transformer that supports no class, so createValue is never expected to run and throws
 * IllegalStateException if it is called.
 */
package sdk;

final class NullTransformer implements TypeTransformer
{
    @Override
    public final boolean isSupported(final java.lang.Class<?> clazz) {
        return false;
    }
    
    @Override
    public final TransformedValue createValue(final java.lang.Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
