package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class DynamicClasses {
    private DynamicClasses() {
    }

    public static Object load(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("DynamicClasses.load", a, b, c);
    }
}
