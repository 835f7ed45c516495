package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class RuntimeClasses {
    private RuntimeClasses() {
    }

    public static Object load(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("RuntimeClasses.load", a, b, c);
    }
}
