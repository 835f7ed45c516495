package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The saved payment methods of an account (PaymentMethodsParser). */
@Getter
@Setter
public class PaymentCards {
    private String result;
    private List<PaymentCard> paymentMethods;
}
