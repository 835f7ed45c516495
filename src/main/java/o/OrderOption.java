package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** An ordering option group of a product (FormFieldParser): its choices are FieldOptions. */
@Setter
public class OrderOption implements Serializable {
    @Getter
    String name;
    boolean canOrder;
    String category;
    boolean multiselect;
    String timeZone;
    @Getter
    List<FieldOption> options;
}
