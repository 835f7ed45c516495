package o;

/**
 * A unit of scheduled work.
 */
interface ScheduledTask {
    void execute();
}
