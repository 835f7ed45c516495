package app;

import o.HiddenClassUnavailableException;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ReflectionLoader {
    private ReflectionLoader() {
    }

    public static Object loadClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ReflectionLoader.loadClass", a, b, c);
    }
}
