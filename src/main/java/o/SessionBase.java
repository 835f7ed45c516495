package o;

import android.content.Context;

import app.TrackingCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The location SDK's entry point: the one session of the app, created by initialize, and the trip
 * and tracking-id calls the app makes on it.
 */
public abstract class SessionBase {
    protected static UserSession instance;

    protected SessionBase(Context context, SessionListener listener) {
        SessionEvents.register(listener);
    }

    /** The session of the app, made on the first call; later calls only add their listener. */
    public static synchronized UserSession initialize(Context context, SessionListener listener) {
        if (instance == null) {
            instance = new UserSession(context, listener);
        } else {
            SessionEvents.register(listener);
        }
        return instance;
    }

    public static UserSession getInstance() {
        return instance;
    }

    /** The version of the location API this SDK speaks. */
    static String getSdkVersion() {
        return "2017-05-31";
    }

    public abstract String getPackageName();

    public abstract SessionInfo getSessionInfo();

    public abstract String getTrackingId();

    public abstract void registerTrackingId(String trackingId);

    public abstract void unregisterTrackingId();

    public abstract void setUserInfo(UserInfo userInfo);

    public abstract void startTracking(String siteId, String trackToken);

    public abstract void completeTrip(String siteId, String status);

    public abstract void cancelTrip(String siteId, String status);

    public abstract Set<String> getMonitoringSiteIds();

    /** Tells the location API what the session did, with the site and orders it concerns. */
    void reportAction(TrackingCommand action, String trackingId, String siteId, String orderIds, Object extra) {
        List<LocationRecord> records = new ArrayList<>();
        records.add(new LocationRecord(siteId != null ? siteId : orderIds, action.value));
        LocationReport report = new LocationReport(getPackageName(), trackingId, null, getSessionInfo(), records,
                null, null, null, null, null, null, null, null, null);
        RequestDispatcher.getInstance().tell(report, new EventSendCallback(this, action));
    }
}
