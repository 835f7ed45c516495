package o;

import java.io.Serializable;

/** One picked choice of a product, as OptionsActivity sends it to the basket: its id and quantity. */
public class SelectedChoice implements Serializable {
    private String choiceId;
    private String quantity;

    // The choice id.
    public String read() {
        return choiceId;
    }

    public String getQuantity() {
        return quantity;
    }
}
