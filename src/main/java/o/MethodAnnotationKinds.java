package o;

/**
 * Holds the kinds a MethodAnnotation names.
 */
final class MethodAnnotationKinds {
    private MethodAnnotationKinds() {
    }

    enum Kind {
    }
}
