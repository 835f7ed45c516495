package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A wallet transaction history (WalletHistoryJsonParser): the wallets it names and the transactions. */
@Getter
@Setter
public class WalletHistory {
    private List<WalletInfo> walletInfo;
    private List<Transaction> transactions;
}
