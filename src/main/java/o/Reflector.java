package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class Reflector {
    private Reflector() {
    }

    public static Object resolveClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("Reflector.resolveClass", a, b, c);
    }
}
