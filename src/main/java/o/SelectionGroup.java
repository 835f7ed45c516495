package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A selection group of a menu item (SelectionGroupParser): its sub-items and the limits on how many
 * may be chosen and in what quantity. The limits are kept as text.
 */
@Setter
public class SelectionGroup implements Serializable {
    @Getter
    String name;
    int sequence;
    int disallowFrontEnd;
    long disallowBackEnd;
    String inputType;
    String maxSelections;
    String minSelections;
    @Getter
    String maxQuantity;
    @Getter
    String minQuantity;
    @Getter
    List<ItemDetails> items;
    /** How many sub-items the customer has picked so far. */
    @Getter
    int selectedCount;

    public SelectionGroup() {
    }

    public SelectionGroup(SelectionGroup other) {
        this.name = other.name;
        this.sequence = other.sequence;
        this.disallowFrontEnd = other.disallowFrontEnd;
        this.disallowBackEnd = other.disallowBackEnd;
        this.inputType = other.inputType;
        this.maxSelections = other.maxSelections;
        this.minSelections = other.minSelections;
        this.maxQuantity = other.maxQuantity;
        this.minQuantity = other.minQuantity;
        this.items = other.items;
        this.selectedCount = other.selectedCount;
    }

    public String getType() {
        return inputType;
    }

    public String getSelectionType() {
        return inputType;
    }

    public String getMaxSelection() {
        return maxSelections;
    }

    public String getMinSelection() {
        return minSelections;
    }
}
