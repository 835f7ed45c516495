package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class invokeExact {
    private invokeExact() {
    }

    public static Object RemoteActionCompatParcelizer(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("invokeExact.RemoteActionCompatParcelizer", a, b, c);
    }
}
