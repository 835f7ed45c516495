package o;

/**
 * Parser data of a playlist; a playlist keeps a list of its items.
 */
public final class ParserData {
    private ParserData() {
    }

    public static final class Item {
    }
}
