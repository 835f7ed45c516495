package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A product of a menu category, as ProductJsonParser reads it from one of its three layouts:
 * its entries (MenuEntry items and parents), option groups, item slots, prices and images.
 */
@Getter
@Setter
public class SessionRecord implements Serializable {
    int id;
    String externalId;
    long productId;
    long chainProductId;
    String name;
    String description;
    String abbreviation;
    String alias;
    String image;
    String selectedImage;
    String fallbackImage;
    boolean active;
    boolean alcohol;
    boolean soldOut;
    boolean canOrder;
    boolean comboOnly;
    boolean skipSteps;
    boolean skipPopup;
    boolean useStepDescription;
    int sequence;
    double price;
    String priceText;
    double cost;
    String baseCalories;
    String caloriesSeparator;
    String maxCalories;
    String displayId;
    long startHour;
    long endHour;
    long minimumQuantity;
    long maximumQuantity;
    List<MenuEntry> entries;
    List<String> imageUrls;
    List<ResourceInfo> images;
    List<OrderOption> optionGroups;
    List<Metrics> itemSlots;
    ArrayList<PriceLine> prices;
    List<ImageResult> labels;

    /** Set when the customer taps the product in a list. */
    boolean selected;

    public void onSelected() {
        selected = true;
    }

    // Its calories, shown as "base separator max".
    public String getDetailStart() {
        return baseCalories;
    }

    public String getDetailEnd() {
        return maxCalories;
    }

    public String getDetailSeparator() {
        return caloriesSeparator;
    }

    // The product's items (its entries).
    public List<MenuEntry> getItems() {
        return entries;
    }

    // The product's ordering options.
    public List<OrderOption> getFields() {
        return optionGroups;
    }
}
