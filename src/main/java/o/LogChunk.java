package o;

/**
 * One chunk of log output.
 */
final class LogChunk {
    final String text;

    LogChunk(String text) {
        this.text = text;
    }
}
