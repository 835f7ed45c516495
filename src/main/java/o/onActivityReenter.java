package o;

/**
 * A session built for an owner: started, stopped and released.
 */
abstract class onActivityReenter {
    final startActivityIfNeeded owner;

    onActivityReenter(startActivityIfNeeded owner) {
        this.owner = owner;
    }

    public abstract void startSession();

    public abstract void stopSession();

    public abstract void releaseSession();
}
