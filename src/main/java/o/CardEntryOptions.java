package o;

/** Settings of the card entry; the eGift cart passes none. */
public class CardEntryOptions {
}
