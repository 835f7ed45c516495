package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A menu category: CatalogParser reads it, with its products as SessionRecord groups. */
@Getter
@Setter
public class Profile implements Serializable {
    long id;
    String stringId;
    String name;
    String abbreviation;
    String description;
    String type;
    String alias;
    String image;
    boolean active;
    boolean availableOnline;
    int sequence;
    List<SessionRecord> groups;

    // The products of the category.
    public List<SessionRecord> getItems() {
        return groups;
    }
}
