package o;

/**
 * What a locked task performs.
 */
interface TaskTarget {
    void perform();
}
