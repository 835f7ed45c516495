package o;

import lombok.Getter;
import lombok.Setter;

/** The answer to a gift card balance transfer (GiftCardParser). */
@Getter
@Setter
public class GiftCardResult {
    private boolean success;
    private String balance;
    private String fromGiftCard;
    private String fromUser;
    private String error;
}
