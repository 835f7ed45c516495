package o;

import java.io.Serializable;

public class Receipt implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored instances readable after compatible changes.
     */
    private static final long serialVersionUID = 8152344300854398156L;

    @JsonKey("Receipt")
    @JsonIncluded
    private String receipt;

    public Receipt() {
    }

    public String getReceipt() {
        return receipt;
    }
}
