/*
 * On run, sends the measurement-enabled payload to the owner's current service and then notifies
 * the owner. A missing service or a RemoteException is logged, and nothing else happens.
 */
package o;

import android.os.RemoteException;

final class SendMeasurementRunnable implements Runnable {
    private final MeasurementServiceClient owner;
    private final AppParcel payload;

    SendMeasurementRunnable(MeasurementServiceClient owner, AppParcel payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The field is read once, so the null check and the call use the same reference.
        MeasurementService service = this.owner.service;
        if (service == null) {
            this.owner.logger().error().log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            service.sendMeasurementEnabled(this.payload);
            this.owner.onServiceCalled();
        } catch (RemoteException e) {
            this.owner.logger().error().logWithCause("Failed to send measurementEnabled to the service", e);
        }
    }
}
