package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class MethodInvoker {
    private MethodInvoker() {
    }

    public static Object lookup(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("MethodInvoker.lookup", a, b, c);
    }
}
