package o;

/**
 * A session built for an owner: started, stopped and released.
 */
abstract class OwnedSession {
    final SessionOwner owner;

    OwnedSession(SessionOwner owner) {
        this.owner = owner;
    }

    public abstract void startSession();

    public abstract void stopSession();

    public abstract void releaseSession();
}
