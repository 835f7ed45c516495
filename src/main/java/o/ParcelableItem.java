package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** One label of an option group's scale (ParcelItem's items), and whether it is the chosen one. */
@Getter
@Setter
public class ParcelableItem implements Serializable {
    String label;
    boolean chosen;

    public boolean isSelected() {
        return chosen;
    }
}
