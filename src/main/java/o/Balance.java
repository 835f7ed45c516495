package o;

import java.math.BigDecimal;
import java.util.List;

/** A wallet balance of an account (stored value, charge, reward or points) with its expiring parts. */
public class Balance {
    private long walletCode;
    private String name;
    private BigDecimal balance;
    private String longName;
    private String imageCode;
    private String shortName;
    private List<Expiration> expirations;

    public void setWalletCode(long walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setExpirations(List<Expiration> expirations) {
        this.expirations = expirations;
    }
}
