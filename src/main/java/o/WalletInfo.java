package o;

import lombok.Getter;
import lombok.Setter;

/** A wallet named in a transaction history (WalletInfoParser). */
@Getter
@Setter
public class WalletInfo {
    private int walletCode;
    private String name;
    private String scale;
}
