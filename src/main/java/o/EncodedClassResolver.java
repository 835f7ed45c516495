package o;

/** A hidden class lookup (see HiddenClassUnavailableException): it always throws. */
public final class EncodedClassResolver {
    private EncodedClassResolver() {
    }

    public static Object resolve(int a, int b, char c) {
        return HiddenClassUnavailableException.lookup("EncodedClassResolver.resolve", a, b, c);
    }
}
