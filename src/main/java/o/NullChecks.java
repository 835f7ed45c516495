package o;

/** Dagger's null check under the name its callers use. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        return dagger.internal.Preconditions.checkNotNull(reference, message);
    }
}
