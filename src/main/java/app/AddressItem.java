package app;

import lombok.Getter;
import lombok.Setter;

/**
 * A delivery address saved with the ordering account (DeliveryAddressParser), as the delivery
 * address screen shows and re-sends it: its id, street, building, city, zip, phone and
 * instructions.
 */
@Getter
@Setter
public class AddressItem {
    private long id;
    private String street;
    private String building;
    private String city;
    private String zipCode;
    private String phone;
    private String specialInstructions;
}
