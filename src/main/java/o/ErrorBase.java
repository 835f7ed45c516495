package o;

/**
 * An error that carries a detail and writes it out through its formatter.
 */
class ErrorBase extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final ErrorDetail error;

    ErrorBase(ErrorDetail error) {
        this.error = error;
    }

    Formatter getFormatter() {
        return new Formatter(error);
    }

    /**
     * Writes the detail into a builder, indented by the given number of spaces.
     */
    static final class Formatter {
        private final ErrorDetail detail;

        Formatter(ErrorDetail detail) {
            this.detail = detail;
        }

        String format(StringBuilder builder, int indent) throws ReadException, WriteException {
            for (int i = 0; i < indent; i++) {
                builder.append(' ');
            }
            return builder.append(detail).toString();
        }
    }
}
