package o;

/** A payment method, card or stored method that ModelJsonSerializer writes as JSON. */
public interface PaymentModel {
}
