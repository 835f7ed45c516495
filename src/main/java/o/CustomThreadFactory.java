package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class CustomThreadFactory {
    private CustomThreadFactory() {
    }

    public static Object loadClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("CustomThreadFactory.loadClass", a, b, c);
    }
}
