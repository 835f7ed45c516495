package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A category: of a line item (CategoryMapper) or the placement levels of an option group (CategoryParser). */
@Setter
public class Category implements Serializable {
    @Getter
    String id;
    @Getter
    String name;
    String categoryType;
    List<Level> levels;
}
