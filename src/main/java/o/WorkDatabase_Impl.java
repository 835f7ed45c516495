package o;

/**
 * Holds the kinds a MethodAnnotation names.
 */
final class WorkDatabase_Impl {
    private WorkDatabase_Impl() {
    }

    enum Kind {
    }
}
