package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** One choice of an OrderOption, as ItemParser reads it. */
@Getter
@Setter
public class FieldOption implements Serializable {
    String name;
    boolean isDefault;
    boolean disabled;
    String price;
    String size;

    // A disabled choice is not offered.
    public boolean isHidden() {
        return disabled;
    }
}
