package o;

import android.content.Context;
import android.os.Build;

public class MeteredNetworkController extends BaseConstraintController<NetworkStatus> {
    private static final String TAG = WorkLogger.tag("NetworkMeteredCtrlr");

    public MeteredNetworkController(Context context, ImageRequest imageRequest) {
        super(HttpStack.getInstance(context, imageRequest).getNetworkTracker());
    }

    /**
     * Only requests whose connection type is METERED are subject to this controller.
     */
    @Override
    boolean isConstrained(WorkRequestInfo imageRequest) {
        return imageRequest.networkInfo.getConnectionType() == ConnectionType.METERED;
    }

    @Override
    boolean isNetworkAllowed(NetworkStatus networkState) {
        // Before API 26 the result depends only on the connected flag, and roaming is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WorkLogger.get().warn(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.isConnected();
        }
        return !networkState.isConnected() || !networkState.isRoaming();
    }
}
