/*
 * Wraps a Play services Status as a Result whose getStatus hands back exactly the status given at
 * construction.
 */
package o;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * A response that carries only its status.
 */
final class StatusResponse implements Result {
    private final Status status;

    StatusResponse(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
