/*
 * Three static methods, each passing its own qualified name and its three arguments unchanged to
 * HiddenClassUnavailableException.lookup and returning its result. The private constructor keeps
 * the class from being instantiated.
 */
package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Object classFor(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ReflectionHelper.classFor", a, b, c);
    }

    public static Object resolveClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ReflectionHelper.resolveClass", a, b, c);
    }

    public static Object loadClass(int a, char b, int c) {
        return HiddenClassUnavailableException.lookup("ReflectionHelper.loadClass", a, b, c);
    }
}
