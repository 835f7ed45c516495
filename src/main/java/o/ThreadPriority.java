package o;

/**
 * Priorities of background threads.
 */
enum ThreadPriority {
    LOW,
    DEFAULT,
    HIGH
}
