package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A card program's payment set-up (PaymentConfigParser): items, payment method and card types, prices. */
@Getter
@Setter
public class PaymentConfig {
    private String programType;
    private String label;
    private List<ItemConfig> itemConfigs;
    private List<CodeLabel> paymentMethodTypes;
    private List<PriceItem> prices;
    private List<CodeLabel> cardTypes;
}
