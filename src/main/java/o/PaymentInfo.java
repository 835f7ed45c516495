package o;

public class PaymentInfo
{
    @JsonKey(name = "payment_method")
    @JsonExposed
    private PaymentMethod paymentMethod;

    public PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public void setPaymentMethod(final PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String toString()
    {
        // toString returns the JSON from JsonConverter, not a field dump.
        return new JsonConverter().toJson(this);
    }
}
