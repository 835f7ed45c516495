/*
 * Each of the four entry points hands HiddenClassUnavailableException.lookup a label naming
 * itself, plus its two ints and char in the order received, and returns whatever that call
 * returns. The label is all that tells the four apart.
 */
package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static Object find(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassLookup.find", a, b, c);
    }

    public static Object forName(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassLookup.forName", a, b, c);
    }

    public static Object lookup(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassLookup.lookup", a, b, c);
    }

    public static Object resolve(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassLookup.resolve", a, b, c);
    }
}
