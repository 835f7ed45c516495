package o;

/**
 * A record tagged with its kind, such as "CC" for a card payment.
 */
public class TypedRecord {
    protected String type;
}
