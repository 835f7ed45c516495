package o;

/** A check as the pay-by-mobile service loads it (HourActivity), shown by PaymentDetailActivity. */
public class PaymentCheck extends PaymentInfo {
}
