package common;

import o.HiddenClassUnavailableException;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static Object find(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassLookup.find", a, b, c);
    }
}
