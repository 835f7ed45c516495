package o;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A wallet's auto-recharge settings (AutoRechargeParser): the limits and the card types it takes. */
@Getter
@Setter
public class AutoRecharge {
    private Boolean autoRechargeEnabled;
    private BigDecimal autoRechargeThreshold;
    private BigDecimal rechargeMinAmount;
    private BigDecimal rechargeMaxAmount;
    private List<CodeLabel> cardTypes;
}
