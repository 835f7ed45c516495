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

    public void setId(long id) {
        this.id = id;
    }

    // A category built from a menu tree node has the node's text id.
    public void setId(String id) {
        this.stringId = id;
    }

    // The products of the category.
    public List<SessionRecord> getItems() {
        return groups;
    }
}
