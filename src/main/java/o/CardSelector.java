package o;

/** The screen that hosts a PaymentCardAdapter and is told which card the user picked. */
public interface CardSelector {
    void onCardSelected(int position, PaymentCardAdapter.CardViewHolder holder, CardItem card);
}
