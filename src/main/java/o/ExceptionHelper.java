package o;

/**
 * Lets any throwable leave a method that declares none: errors are thrown as they are, unchecked
 * exceptions are returned for the caller to throw, checked ones are wrapped.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static RuntimeException wrapException(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
