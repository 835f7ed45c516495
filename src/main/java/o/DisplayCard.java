/*
 * Carries a card's barcode format, number and token, each tagged with the same JSON key
 * CardInfoParser reads it from. Only the token is exposed.
 */
package o;

public class DisplayCard {
    @JsonName(value = "BarCodeFormat")
    @Serialized
    private int barCodeFormat;
    @JsonName(value = "CardNumber")
    @Serialized
    private String cardNumber;
    @JsonName(value = "Token")
    @Serialized
    private String token;

    public DisplayCard(int barCodeFormat, String cardNumber, String token) {
        this.barCodeFormat = barCodeFormat;
        this.cardNumber = cardNumber;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
