package o;

/**
 * Adds nothing beyond fixing the Flag value type to boxed Float.
 */
final class FloatField
    extends Flag<java.lang.Float>
{
    FloatField(String name, java.lang.Float value)
    {
        super(name, value);
    }
}
