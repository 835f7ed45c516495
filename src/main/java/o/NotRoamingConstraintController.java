package o;

import android.content.Context;
import android.os.Build;

/**
 * isConstrained returns true when work requiring a not-roaming network must wait.
 */
public class NotRoamingConstraintController extends ConstraintController {
    private static final String TAG = WorkLog.tagWithPrefix("NetworkNotRoamingCtrlr");

    @Override
    boolean isConstrained(java.lang.Object obj) {
        return allowsNotRoaming((NetworkStatus) obj);
    }

    public NotRoamingConstraintController(Context context, BackgroundExecutor executor) {
        super(TrackerRegistry.getInstance(context, executor).getNetworkTracker());
    }

    @Override
    boolean hasConstraint(WorkDescriptor networkRequest) {
        return networkRequest.constraints.getRequiredNetworkType() == RequiredNetwork.NOT_ROAMING;
    }

    boolean allowsNotRoaming(NetworkStatus networkStatus) {
        // Before API 24 roaming is not checked, so only a disconnected network counts as
        // constrained.
        if (Build.VERSION.SDK_INT < 24) {
            WorkLog.get().log(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !networkStatus.isConnected();
        } else if (!networkStatus.isConnected() || !networkStatus.isNotRoaming()) {
            return true;
        } else {
            return false;
        }
    }
}
