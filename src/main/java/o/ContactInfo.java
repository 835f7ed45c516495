package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Where an order goes, under the one name both its users give it: the catering order's details as
 * the order form saves and restores them (pickup or delivery, date, time, guests, the delivery
 * address, and the menu and store they are for), and the payer's address on a placed eGift order
 * with whether it is their default one.
 */
@Getter
@Setter
public class ContactInfo implements Serializable {
    private String type;
    private String guests;
    private String pickupDate;
    private String pickupTime;
    private String deliveryDate;
    private String deliveryTime;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zip;
    private String menuName;
    private String storeId;
    private String address;
    private String postalCode;
    private String isDefault;

    public void setDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
