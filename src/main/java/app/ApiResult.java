package app;

import java.io.Serializable;

/**
 * The ordering settings of the store a checkout screen orders from, as the screens read them:
 * whether the store asks for the customer's phone number (null while unknown).
 */
public class ApiResult implements Serializable {
    private Boolean phoneNumberRequired;

    public Boolean isPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public void setPhoneNumberRequired(Boolean phoneNumberRequired) {
        this.phoneNumberRequired = phoneNumberRequired;
    }

    /** Which call the delivery address screen sends a new address with (AddDeliveryAddressActivity). */
    private boolean success;
    private boolean failure;

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return failure;
    }
}
