package o;

/** Who receives an eGift order group (GiftOrderInfo); nothing reads its parts. */
public class Recipient {
}
