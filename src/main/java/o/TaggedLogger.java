/*
 * Creates loggers from a tag, but both logging methods discard their input, and log returns the
 * same instance for chaining.
 */
package o;

public class TaggedLogger {
    private TaggedLogger(String tag) {
        super();
    }

    public static TaggedLogger create(String tag) {
        return new TaggedLogger(tag);
    }

    public void logException(int level, Exception exception) {
    }

    public TaggedLogger log(int level, String message) {
        return this;
    }
}
