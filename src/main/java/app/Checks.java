package app;

/** Dagger's null check under the name its callers use. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }
}
