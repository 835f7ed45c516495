package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassRegistry {
    private ClassRegistry() {
    }

    public static Object lookup(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassRegistry.lookup", a, b, c);
    }
}
