package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The account-info answer of the subscription service (AccountInfoParser): result and the account's subscription. */
@Getter
@Setter
public class AccountInfoResponse implements Serializable {
    private String result;
    private AccountSubscriptionInfo accountSubscriptionInfo;
}
