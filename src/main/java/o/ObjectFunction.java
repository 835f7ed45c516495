package o;

/**
 * Maps a thread priority to a value.
 */
interface ObjectFunction {
    java.lang.Object apply(ThreadPriority priority);
}
