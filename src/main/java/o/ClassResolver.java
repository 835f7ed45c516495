/*
 * Three entry points, each forwarding its arguments to HiddenClassUnavailableException.lookup with
 * a label naming the method.
 */
package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassResolver {
    private ClassResolver() {
    }

    public static Object resolve(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassResolver.resolve", a, b, c);
    }

    /**
     * Shares the label "ClassResolver.resolve" with the other overload, so only the argument order
     * and types set the two calls apart.
     */
    public static Object resolve(int a, char b, int c) {
        return HiddenClassUnavailableException.lookup("ClassResolver.resolve", a, b, c);
    }

    public static Object resolveClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassResolver.resolveClass", a, b, c);
    }
}
