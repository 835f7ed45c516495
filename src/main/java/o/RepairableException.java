package o;

import android.content.Intent;

public class RepairableException extends com.google.android.gms.common.UserRecoverableException {

    /**
     * Kept alongside the message and resolution intent handed to UserRecoverableException.
     */
    private final int code;

    public RepairableException(int code, String
            message, Intent resolutionIntent) {
        super(message, resolutionIntent);
        this.code = code;
    }


    public int getCode() {
        return this.code;
    }

}
