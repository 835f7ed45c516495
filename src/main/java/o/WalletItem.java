package o;

import lombok.Getter;
import lombok.Setter;

/** A wallet of the account with its balance (WalletItemMapper). */
@Getter
@Setter
public class WalletItem {
    private Long walletCode;
    private String name;
    private Double balance;
    private String shortName;
    private Boolean giftable;
    private Double additionalExpiringBalance;
}
