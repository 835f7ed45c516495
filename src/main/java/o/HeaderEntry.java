package o;

/**
 * A header entry by name, as HeaderResolver resolves it.
 */
public final class HeaderEntry {
    private final String name;

    private HeaderEntry(String name) {
        this.name = name;
    }

    public static HeaderEntry create(String name) {
        return new HeaderEntry(name);
    }
}
