package o;

import java.io.Serializable;

public class Transaction implements Serializable
{
    /**
     * Filled by serialization under these names; amount stays a String.
     */
    @Exposed
    @SerializedField(value = "description")
    private String description;
    @Exposed
    @SerializedField(value = "amount")
    private String amount;
    
    public String getAmount() {
        return this.amount;
    }
    
    public String getDescription() {
        return this.description;
    }
}
