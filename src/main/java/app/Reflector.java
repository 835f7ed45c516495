package app;

import o.HiddenClassUnavailableException;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class Reflector {
    private Reflector() {
    }

    public static Object findClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("Reflector.findClass", a, b, c);
    }
}
