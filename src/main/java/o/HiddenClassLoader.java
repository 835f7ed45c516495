package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class HiddenClassLoader {
    private HiddenClassLoader() {
    }

    public static Object load(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("HiddenClassLoader.load", a, b, c);
    }
}
