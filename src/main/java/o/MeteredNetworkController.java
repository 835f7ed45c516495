/*
 * WorkManager constraint controller for work that requires a metered network. It watches the
 * shared network-state tracker and reports the work as constrained until the network fits.
 */
package o;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;
import android.os.Build;

public class MeteredNetworkController extends ConstraintController<NetworkState> {
    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public MeteredNetworkController(Context context, TaskExecutor taskExecutor) {
        // Takes the network-state tracker from the shared Trackers instance for this context and
        // executor.
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        // Only work whose required network type is METERED is judged by this controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrained(NetworkState networkState) {
        // Before API 26 the result depends only on the connected flag, and metering is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().warning(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.isConnected();
        }
        // From API 26 on, work runs only when the network is both connected and metered. For
        // example, a connected Wi-Fi state that is not metered returns true, so the work stays
        // blocked.
        return !networkState.isConnected() || !networkState.isMetered();
    }
}
