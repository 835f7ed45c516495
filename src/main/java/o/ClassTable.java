package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassTable {
    private ClassTable() {
    }

    public static Object lookup(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassTable.lookup", a, b, c);
    }

    public static Object get(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassTable.get", a, b, c);
    }
}
