/*
 * Serializable data bean whose getters and setters Lombok generates; getTitle returns the label,
 * so title and label stay the same.
 */
package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Metrics implements Serializable {
    String description;
    String label;
    String unit;
    boolean visible, valid;

    long total, count;
    double score;
    List<CartItem> items;

    // A slot's title is its label.
    public String getTitle() {
        return label;
    }
}
