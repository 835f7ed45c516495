package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassLocator {
    private ClassLocator() {
    }

    public static Object locate(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassLocator.locate", a, b, c);
    }
}
