package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class EncryptedClasses {
    private EncryptedClasses() {
    }

    public static Object load(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("EncryptedClasses.load", a, b, c);
    }
}
