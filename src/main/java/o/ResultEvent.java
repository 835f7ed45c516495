package o;

/** One result of the location SDK, posted on the EventBus: source, type, status and a value. */
public class ResultEvent<T> {
    public final Source source;
    public final EventType type;
    public final ResultStatus status;
    public final T value;

    public ResultEvent(Source source, EventType type, ResultStatus status) {
        this(source, type, status, null);
    }

    public ResultEvent(Source source, EventType type, ResultStatus status, T value) {
        this.source = source;
        this.type = type;
        this.status = status;
        this.value = value;
    }

    @Override
    public String toString() {
        return source + " " + type + " " + status + (value == null ? "" : " " + value);
    }
}
