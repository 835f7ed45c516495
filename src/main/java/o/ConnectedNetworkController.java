/*
 * Work constraint for jobs that need any connected network: it applies only when the required
 * network type is CONNECTED, and reports the work as constrained while the tracked network state
 * counts as disconnected.
 */
package o;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;
import android.os.Build;

public class ConnectedNetworkController extends ConstraintController<NetworkState> {
    @Override // o.ConstraintController
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    public ConnectedNetworkController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override // o.ConstraintController
    boolean isConstrained(NetworkState networkState) {
        // Constrained means the work must wait, so this is true exactly when the network is
        // disconnected.
        return isDisconnected(networkState);
    }

    boolean isDisconnected(NetworkState networkState) {
        // From API 26 on, the connection must also be validated
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For example, a network that is connected but not validated counts as disconnected on
            // API 28 and as connected on API 24.
            if (!networkState.isConnected() || !networkState.isValidated()) {
                return true;
            }
            return false;
        } else if (!networkState.isConnected()) {
            return true;
        } else {
            return false;
        }
    }
}
