/*
 * Decides, for work whose required network type is NOT_ROAMING, whether that work is still
 * constrained, using the network state tracker from Trackers.
 */
package o;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;
import android.os.Build;

public class NotRoamingConstraintController extends ConstraintController<NetworkState> {
    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    @Override
    boolean isConstrained(NetworkState obj) {
        return allowsNotRoaming(obj);
    }

    public NotRoamingConstraintController(Context context, TaskExecutor executor) {
        super(Trackers.getInstance(context, executor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec networkRequest) {
        return networkRequest.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    /**
     * Before API 24 only connectivity is checked, so being disconnected is the only constraint.
     * From API 24 on, work is constrained unless the network is both connected and not roaming; a
     * connected but roaming network gives true.
     */
    boolean allowsNotRoaming(NetworkState networkStatus) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !networkStatus.isConnected();
        } else if (!networkStatus.isConnected() || !networkStatus.isNotRoaming()) {
            return true;
        } else {
            return false;
        }
    }
}
