package o;

/**
 * Supplies an identifier, or null when there is none.
 */
public interface IdProvider {
    String getId();
}
