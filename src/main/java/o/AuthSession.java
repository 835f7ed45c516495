package o;

/** A BillingAccount under the name AccountParser builds it as. */
public class AuthSession extends BillingAccount {
}
