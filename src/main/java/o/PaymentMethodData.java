/*
 * Describes a payment method to send as JSON: its type, token, nickname, whether to save the card,
 * and the token type, each annotated with its JSON key. Apart from paymentMethodType, these fields
 * can be set but not read back here, except through toString, which renders the object through
 * JsonConverter.
 */
package o;

public class PaymentMethodData implements PaymentModel {

    @JsonName(value = "paymentMethodType")
    @Exposed
    private String paymentMethodType;

    @JsonName(value = "token")
    @Exposed
    private String token;

    @JsonName(value = "nickname")
    @Exposed
    private String nickname;

    /**
     * Boxed Boolean, so it stays null rather than false when never set.
     */
    @JsonName(value = "saveCard")
    @Exposed
    private Boolean saveCard;

    @JsonName(value = "tokenType" )
    @Exposed
    private String tokenType;


    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public String toString() {
        return new JsonConverter().toJson(this);
    }
}
