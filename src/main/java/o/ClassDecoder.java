package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class ClassDecoder {
    private ClassDecoder() {
    }

    public static Object decode(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassDecoder.decode", a, b, c);
    }

    public static Object decodeClass(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("ClassDecoder.decodeClass", a, b, c);
    }
}
