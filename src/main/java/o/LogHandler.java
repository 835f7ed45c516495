package o;

/**
 * Receives debug and info messages; getLevel is the lowest level it writes.
 */
interface LogHandler {
    void debug(String message);

    void info(String message);

    int getLevel();
}
