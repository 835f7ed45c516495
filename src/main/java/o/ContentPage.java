package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A menu, as MenuParser reads it: its categories are Profiles. */
@Getter
@Setter
public class ContentPage implements Serializable {
    Boolean active;
    BigDecimal id;
    String name;
    String imagePath;
    List<Profile> profiles;
}
