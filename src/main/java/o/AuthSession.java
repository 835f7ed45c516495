package o;

/** The billing account (Account2) under the name AccountParser builds it as. */
public class AuthSession extends Account2 {
}
