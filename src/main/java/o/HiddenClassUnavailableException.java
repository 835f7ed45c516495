package o;

/**
 * Thrown by every hidden class lookup (ClassTable.lookup and its other names). The numbers of a
 * lookup index a table of encrypted class names that is not part of these sources; nothing here
 * decodes or maps them, so a lookup always fails with this exception, which has no cause.
 */
public final class HiddenClassUnavailableException extends RuntimeException {
    public HiddenClassUnavailableException(String lookup) {
        super("hidden class lookup " + lookup + " is not available in this build");
    }

    /** The one lookup: every lookup name delegates here. */
    public static Object lookup(String name, int a, int b, int c) {
        throw new HiddenClassUnavailableException(name);
    }
}
