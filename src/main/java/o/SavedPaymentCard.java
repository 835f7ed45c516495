package o;

import lombok.Getter;
import lombok.Setter;

/** A card the card entry saved to pay an eGift order, with the card's details. */
@Getter
@Setter
public class SavedPaymentCard {
    private Details details;

    @Getter
    @Setter
    public static class Details {
        private CardDetails card;
    }
}
