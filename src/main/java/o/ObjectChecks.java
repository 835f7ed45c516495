package o;

/** Dagger's null check under the name its callers use. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }
}
