package o;

import lombok.Getter;
import lombok.Setter;

/** A card shown after an order's own cards (CardAdapter): quantity, name and image. */
@Getter
@Setter
public class ExtraCard {
    private String quantity;
    private String name;
    private String imageUrl;
}
