package o;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** One balance of an account (stored value, charge, reward or points), with its expirations (BalanceMapper). */
@Getter
@Setter
public class Balance {
    private Long walletCode;
    private String name;
    private BigDecimal balance;
    private String longName;
    private String imageCode;
    private String shortName;
    private List<Expiration> expirations;
}
