package o;

/** The card entry that takes the card paying an eGift order, typed in or scanned. */
public class CardEntry {
    /** A card as the camera scan read it: number, expiry, security code and postal code. */
    public static class ScannedCard {
        final String number;
        final int expiryYear;
        final int expiryMonth;
        final String cvv;
        final String postalCode;
        final boolean save;

        public ScannedCard(String number, int expiryYear, int expiryMonth, String cvv, String postalCode, boolean save) {
            this.number = number;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.postalCode = postalCode;
            this.save = save;
        }
    }
}
