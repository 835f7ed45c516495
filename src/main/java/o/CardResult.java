/*
 * Holds the string fields ResultParser copies from a card reply. Only the message and status have
 * getters; the code, card number and url can only be set.
 */
package o;

public class CardResult {
    private String cardNumber;
    private String code;
    private String message;
    private String status;
    private String url;

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
