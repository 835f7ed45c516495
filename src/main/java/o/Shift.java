/*
 * Holds one shift's values, written through Lombok-generated setters; it declares no getters.
 */
package o;

import lombok.Setter;

/** A shift (ShiftMapper). */
@Setter
public class Shift {
    String cashier;
    String closeTime;
    Boolean isReturn;
    String number;
    String openTime;
    String tableNumber;
    String uniqueIdentifier;
    Long revenueCenterNumber;
    Long seatCount;

    /**
     * Null is stored as given.
     */
    public void setReturn(Boolean isReturn) {
        this.isReturn = isReturn;
    }
}
