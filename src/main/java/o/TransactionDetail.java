package o;

import java.math.BigDecimal;

import lombok.Setter;

/** A wallet line of a loyalty transaction: points accrued and redeemed on one wallet. */
@Setter
public class TransactionDetail {
    BigDecimal walletCode;
    String accrued;
    String redeemed;
}
