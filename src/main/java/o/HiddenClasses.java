package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class HiddenClasses {
    private HiddenClasses() {
    }

    public static Object load(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("HiddenClasses.load", a, b, c);
    }
}
