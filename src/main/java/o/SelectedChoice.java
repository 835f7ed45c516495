package o;

import java.io.Serializable;

/** One picked choice of a product, as OptionsActivity sends it to the basket: its id and quantity. */
public class SelectedChoice implements Serializable {
    private String choiceId;
    private String quantity;

    public String getChoiceId() {
        return choiceId;
    }

    public String getQuantity() {
        return quantity;
    }
}
