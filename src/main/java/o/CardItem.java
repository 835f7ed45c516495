package o;

import lombok.Getter;
import lombok.Setter;

/** A saved payment card as PaymentCardAdapter lists it: label, number, brand, default flag, token. */
@Getter
@Setter
public class CardItem {
    private String label;
    private String maskedNumber;
    private String brand;
    private boolean isDefault;
    private String token;
    private String number;
}
