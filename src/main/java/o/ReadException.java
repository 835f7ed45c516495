package o;

/**
 * A failure to read an error's detail.
 */
class ReadException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
