package o;

/**
 * A passenger's details as CaptchaResultCallback$CancelReason keeps them: id, name and contact
 * number.
 */
public class PXManager {
    private final String id;
    private final String passengerName;
    private final String passengerContactNumber;

    public PXManager(String id, String passengerName, String passengerContactNumber) {
        this.id = id;
        this.passengerName = passengerName;
        this.passengerContactNumber = passengerContactNumber;
    }
}
