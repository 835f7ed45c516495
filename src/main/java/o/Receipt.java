package o;

import java.io.Serializable;
import java.util.List;

import lombok.Setter;

public class Receipt implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored instances readable after compatible changes.
     */
    private static final long serialVersionUID = 8152344300854398156L;

    @JsonKey("Receipt")
    @JsonIncluded
    private String receipt;

    /**
     * A check's receipt as ReceiptParser reads it: its header, its lines and its totals. Transient:
     * they are no part of the fuel service's receipt reply that the JSON mapper reads.
     */
    @Setter
    private transient Header header;
    @Setter
    private transient List<ReceiptLine> items;
    @Setter
    private transient Totals totals;

    public Receipt() {
    }

    public String getReceipt() {
        return receipt;
    }
}
