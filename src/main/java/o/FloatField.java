package o;

/**
 * Adds nothing beyond fixing the Field value type to boxed Float.
 */
final class FloatField
    extends Field<java.lang.Float>
{
    FloatField(String name, java.lang.Float value)
    {
        super(name, value);
    }
}
