package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MenuEntry implements Serializable {

    String code, title, summary, url, imageUrl, city, country, zip;
    /**
     * These fields get setters only. Lombok generates no getters for them.
     */
    @Getter(AccessLevel.NONE)
    String subtitle, address, note, phone, email, website;
    boolean open;
    @Getter(AccessLevel.NONE)
    boolean active, enabled;
    int count;
    double rating, price;
    @Getter(AccessLevel.NONE)
    long createdAt, timestamp;

    List<SelectionGroup> routes;
    @Getter(AccessLevel.NONE)
    List<String> tags;
    /**
     * Lists of the same type, so profiles can refer to each other.
     */
    List<MenuEntry> friends, followers;
    List<LoginRequest> logins;
    /**
     * A menu item as ItemJsonParser reads it: the fields below, its suggested items, selection
     * groups, availability day parts and its sub-items and items.
     */
    String id, name, increment, description, frontEndDescription, alias, optionName;
    String calorieDefault, calorieMinimum, calorieMaximum, showOnInvoice, showOnConfirmation, dayParts;
    boolean taxable, availableOnline;
    int sequence;
    double maxPrice;
    long minQuantity, leadTime;
    List<LoginRequest> suggestedItems;
    List<SelectionGroup> selectionGroups;
    List<String> availability;
    List<MenuEntry> subItems, items;

    public MenuEntry() {
    }

    /**
     * Copy constructor. All fields are copied by reference, so lists such as friends and tags are
     * shared with input. Only routes gets new elements.
     */
    public MenuEntry(MenuEntry input) {
        this.code = input.code;
        this.title = input.title;
        this.active = input.active;
        this.subtitle = input.subtitle;
        this.enabled = input.enabled;
        this.summary = input.summary;
        this.rating = input.rating;
        this.price = input.price;
        this.url = input.url;
        this.imageUrl = input.imageUrl;
        this.timestamp = input.timestamp;
        this.address = input.address;
        this.open = input.open;
        this.count = input.count;
        this.note = input.note;
        this.createdAt = input.createdAt;
        this.city = input.city;
        this.country = input.country;
        this.zip = input.zip;
        this.phone = input.phone;
        this.email = input.email;
        this.logins = input.logins;
        this.website = input.website;
        this.friends = input.friends;
        this.tags = input.tags;
        this.followers = input.followers;
        this.routes = input.routes;
        this.id = input.id;
        this.name = input.name;
        this.increment = input.increment;
        this.description = input.description;
        this.frontEndDescription = input.frontEndDescription;
        this.alias = input.alias;
        this.optionName = input.optionName;
        this.calorieDefault = input.calorieDefault;
        this.calorieMinimum = input.calorieMinimum;
        this.calorieMaximum = input.calorieMaximum;
        this.showOnInvoice = input.showOnInvoice;
        this.showOnConfirmation = input.showOnConfirmation;
        this.dayParts = input.dayParts;
        this.taxable = input.taxable;
        this.availableOnline = input.availableOnline;
        this.sequence = input.sequence;
        this.maxPrice = input.maxPrice;
        this.minQuantity = input.minQuantity;
        this.leadTime = input.leadTime;
        this.suggestedItems = input.suggestedItems;
        this.selectionGroups = input.selectionGroups;
        this.availability = input.availability;
        this.subItems = input.subItems;
        this.items = input.items;

        // deep-copy the routes so the copy does not share them with the original
        this.routes = new ArrayList<>();
        // input.routes must not be null, or this loop throws a NullPointerException. Each element
        // is copied through SelectionGroup's copy constructor.
        for (int i = 0; i < input.routes.size(); i++) {
            routes.add(new SelectionGroup(input.routes.get(i)));
        }
    }

    // The item's image is kept as its imageUrl.
    public void setImage(String image) {
        this.imageUrl = image;
    }

    // The calories: the default, and the range from minimum to maximum.
    public String getCalories() {
        return calorieDefault;
    }

    public String getAddOnFirst() {
        return calorieMinimum;
    }

    public String getAddOnSecond() {
        return calorieMaximum;
    }

    /** Nothing is left to load or refresh: ItemJsonParser reads the whole item at once. */
    public void load() {
    }

    public void refresh() {
    }
}
