package o;

import lombok.Getter;
import lombok.Setter;

/**
 * What an order line shows of one card: quantity, recipient, amount, price, message, delivery
 * date, a value with a note, and the design's picture. The order lists (CardAdapter) read the
 * recipient's name and the picture as name and imageUrl.
 */
@Getter
@Setter
public class PaymentItemDetail {
    private String quantity;
    private String recipientName;
    private String recipientEmail;
    private String amount;
    private String price;
    private String description;
    private String date;
    private Detail detail;
    private String designImage;

    public String getName() { return recipientName; }
    public String getImageUrl() { return designImage; }

    /** A value and a note shown under an order line. */
    @Getter
    @Setter
    public static class Detail {
        private String value;
        private String note;
    }
}
