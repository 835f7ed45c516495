package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The billing details of the card that pays an eGift order, or what was wrong with it. */
@Getter
@Setter
public class PaymentDetailsResponse {
    private PaymentDetailsData data;
    private List<ResponseError> errors;
}
