package o;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The totals of a check (TotalsJsonParser); amounts stay as received. */
@Getter
@Setter
public class Totals {
    String checkTotal;
    String discountTotal;
    String serviceChargeTotal;
    String subTotal;
    String taxTotal;
    String tenderTotal;
    String tipTotal;
    List<Itemizer> itemizedTotals;
}
