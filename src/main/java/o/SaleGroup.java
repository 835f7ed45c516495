package o;

import java.io.Serializable;

/** A group of sold items in a SaleSummary. */
public class SaleGroup implements Serializable {
}
