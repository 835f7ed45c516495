package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassLoaderHelper {
    private ClassLoaderHelper() {
    }

    public static Object findClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassLoaderHelper.findClass", a, b, c);
    }

    public static Object load(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassLoaderHelper.load", a, b, c);
    }
}
