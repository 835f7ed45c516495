package o;

import lombok.Getter;
import lombok.Setter;

/**
 * A card as the card lists show it: a saved payment card (PaymentCardAdapter: label, masked
 * number, brand, default flag, token) and a line of a gift card order (CardAdapter: quantity,
 * name, amount, price, description, date, detail, image).
 */
@Getter
@Setter
public class CardItem {
    private String label;
    private String maskedNumber;
    private String brand;
    private boolean isDefault;
    private String token;
    private String number;
    private String quantity;
    private String name;
    private String amount;
    private String price;
    private String description;
    private String date;
    private Detail detail;
    private String imageUrl;

    /** A value and a note shown under an order line. */
    @Getter
    @Setter
    public static class Detail {
        private String value;
        private String note;
    }
}
