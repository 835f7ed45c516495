package o;

import java.util.List;

/** The screen that hosts a PaymentCardAdapter: a card confirmed, a subscription change done. */
public interface PaymentCallback {
    void onCardChosen(PaymentCardAdapter.CardViewHolder holder, List<CardItem> cards);

    void onSubscribeFinished(boolean done);
}
