package o;

/**
 * A failure to write an error's detail.
 */
class WriteException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
