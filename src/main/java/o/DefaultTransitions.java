package o;

/** The transition a new image request starts with. */
final class DefaultTransitions {
    private static final TransitionOptions<Object> NONE = new TransitionOptions<>();

    private DefaultTransitions() {
    }

    @SuppressWarnings("unchecked")
    static <T> TransitionOptions<T> defaultOptions() {
        return (TransitionOptions<T>) NONE;
    }
}
