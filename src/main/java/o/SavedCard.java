package o;

import java.io.Serializable;

import lombok.Getter;

/** A saved card of the pay-by-mobile account: its id, type, last digits and default flag. */
@Getter
public class SavedCard implements Serializable {
    private String cardId;
    private String cardType;
    private String lastDigits;
    private boolean isDefault;
}
