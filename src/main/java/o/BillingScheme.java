package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A way to pay for a basket (BillingSchemeListParser): its type ("giftcard", "creditcard", ...),
 * whether a card's balance can be checked, the customer's accounts of that scheme and the fields
 * a new card asks for.
 */
@Getter
@Setter
public class BillingScheme implements Serializable {
    long id;
    String name;
    String type;
    String supportsFullAddressCollection;
    boolean canCheckBalance;
    List<AuthSession> account;
    List<BillingAccount> accounts;
    List<FormField> fields;
}
