package o;

import lombok.Getter;
import lombok.Setter;

/** The payer's address on a placed eGift order, and whether it is their default one. */
@Getter
@Setter
public class ContactInfo {
    private String address;
    private String city;
    private String state;
    private String postalCode;
    private String isDefault;

    public void setDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
