package app;

import o.HiddenClassUnavailableException;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class HiddenClasses {
    private HiddenClasses() {
    }

    public static Object get(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("HiddenClasses.get", a, b, c);
    }
}
