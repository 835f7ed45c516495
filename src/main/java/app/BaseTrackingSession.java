/*
 * Holds the one shared CustomerTrackingSession, which its constructor sets, behind two static
 * getters that return that same object.
 */
package app;

public abstract class BaseTrackingSession extends BaseSession {

    protected static CustomerTrackingSession instance;

    protected BaseTrackingSession() {
        super(null, null);
    }

    public static BaseTrackingSession getInstance() {
        return instance;
    }

    public static CustomerTrackingSession getTrackingSession() {
        return instance;
    }
}
