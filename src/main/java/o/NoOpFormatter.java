package o;

/**
 * A {@link UrlFormatter} that always returns null.
 */
final class NoOpFormatter implements UrlFormatter {

    /**
     * Sole instance; the private constructor allows no others.
     */
    static final UrlFormatter INSTANCE = new NoOpFormatter();

    private NoOpFormatter() {}

    @Override
    public final String format(String url, String headers) {
        return null;
    }
}
