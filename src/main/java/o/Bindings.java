package o;

/**
 * Where modules register their bindings.
 */
final class Bindings {
    private Bindings() {
    }

    interface Registry {
    }
}
