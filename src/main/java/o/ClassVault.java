package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassVault {
    private ClassVault() {
    }

    public static Object load(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassVault.load", a, b, c);
    }
}
