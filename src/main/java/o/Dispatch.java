package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class Dispatch {
    private Dispatch() {
    }

    public static Object loadClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("Dispatch.loadClass", a, b, c);
    }
}
