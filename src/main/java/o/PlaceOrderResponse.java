package o;

import lombok.Getter;
import lombok.Setter;

/** The answer to a placed eGift order: its number, or a failure message. */
@Getter
@Setter
public class PlaceOrderResponse {
    private String status;
    private String message;
    private Data data;

    @Getter
    @Setter
    public static class Data {
        private Integer orderNumber;
    }
}
