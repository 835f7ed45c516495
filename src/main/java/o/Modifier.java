package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A modifier chosen for a basket item: its name, quantity and price, and the option it maps to. */
@Getter
@Setter
public class Modifier implements Serializable {
    String id;
    String mappingId;
    String name;
    String quantity;
    String price;
}
