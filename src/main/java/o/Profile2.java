package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Profile2 implements Serializable {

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

    List<GeocodeRoute> routes;
    @Getter(AccessLevel.NONE)
    List<String> tags;
    /**
     * Lists of the same type, so profiles can refer to each other.
     */
    List<Profile2> friends, followers;
    List<LoginRequest> logins;

    public Profile2() {
    }

    /**
     * Copy constructor. All fields are copied by reference, so lists such as friends and tags are
     * shared with input. Only routes gets new elements.
     */
    public Profile2(Profile2 input) {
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

        // deep-copy the routes so the copy does not share them with the original
        this.routes = new ArrayList<>();
        // input.routes must not be null, or this loop throws a NullPointerException. Each element
        // is copied through GeocodeRoute's copy constructor.
        for (int i = 0; i < input.routes.size(); i++) {
            routes.add(new GeocodeRoute(input.routes.get(i)));
        }
    }

}
