package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ReflectHelper {
    private ReflectHelper() {
    }

    public static Object initCharHigh(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ReflectHelper.initCharHigh", a, b, c);
    }
}
