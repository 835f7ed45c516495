package o;

import java.io.Serializable;

/** A payment method type of a SelectionConfig; SelectionConfig reads none of its members. */
public class PaymentMethodType implements Serializable {
}
