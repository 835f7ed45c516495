/*
 * A LogHandler that discards debug and info messages and reports a fixed level of 2, set only in
 * the constructor.
 */
package o;

final class NoOpLogger implements LogHandler {
    private int level;

    @Override // o.LogHandler
    public final void debug(String message) {
    }

    @Override // o.LogHandler
    public final void info(String message) {
    }

    NoOpLogger() {
        this.level = 2;
    }

    @Override // o.LogHandler
    public final int getLevel() {
        return this.level;
    }
}
