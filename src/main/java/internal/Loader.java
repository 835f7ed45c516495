package internal;

import o.HiddenClassUnavailableException;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class Loader {
    private Loader() {
    }

    public static Object loadClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("Loader.loadClass", a, b, c);
    }
}
