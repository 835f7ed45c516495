package o;

import lombok.Getter;
import lombok.Setter;

/** The billing details of a paying card. */
@Getter
@Setter
public class PaymentDetailsData {
    private BillingInfo billingInfo;
}
