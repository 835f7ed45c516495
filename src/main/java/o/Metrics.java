package o;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Metrics implements Serializable {
    /**
     * description has a setter but no generated getter.
     */
    @Getter(AccessLevel.NONE)
    String description;
    String label;
    String unit;
    boolean visible, valid;

    long total, count;
    double score;
    List<CartItem> items;
}
