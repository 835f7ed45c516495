package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The priced eGift order: its lines, promotions and totals, or a failure message. */
@Getter
@Setter
public class PaymentItemsResponse {
    private String status;
    private String message;
    private Data data;

    @Getter
    @Setter
    public static class Data {
        private List<PaymentItem> paymentItems;
        private List<ExtraCard> promotions;
        private Integer promotionCount;
        private String subTotal;
        private String totalPrice;
    }
}
