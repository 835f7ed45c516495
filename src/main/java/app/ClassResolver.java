package app;

import o.HiddenClassUnavailableException;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassResolver {
    private ClassResolver() {
    }

    public static Object resolve(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassResolver.resolve", a, b, c);
    }
}
