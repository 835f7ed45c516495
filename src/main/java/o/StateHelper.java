package o;

/** Tracks whether a pooled object is in its pool, so a released object used again is caught. */
public final class StateHelper {
    private volatile boolean inPool;

    public void setInPool(boolean inPool) {
        this.inPool = inPool;
    }

}
