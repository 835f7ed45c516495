package o;

/** Receives every result event the location SDK posts. */
public interface SessionListener {
    void onResult(ResultEvent<?> event);
}
