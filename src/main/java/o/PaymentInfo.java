/*
 * Serializable payment holder in which the payment method maps to the JSON key payment_method, and
 * Lombok @Getter generates getters for amounts, reference and items.
 */
package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

public class PaymentInfo implements Serializable
{
    @JsonKey(name = "payment_method")
    @JsonExposed
    private PaymentMethod paymentMethod;
    // a paid check's amounts, reference and rows (PaymentDetailActivity)
    @Getter
    private Amounts amounts;
    @Getter
    private Reference reference;
    @Getter
    private List<Entry> items;

    public PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public void setPaymentMethod(final PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String toString()
    {
        // Serializes the whole object with a new JsonConverter, so printing or logging it emits
        // its full JSON form.
        return new JsonConverter().toJson(this);
    }
}
