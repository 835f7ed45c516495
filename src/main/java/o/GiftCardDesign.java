package o;

import lombok.Getter;
import lombok.Setter;

/**
 * A design of an eGift card: its picture, title, description and amount text. The design picker marks the one
 * on screen as selected and tags each design with its card's name.
 */
@Getter
@Setter
public class GiftCardDesign {
    private String name;
    private String title;
    private String description;
    private String imageUrl;
    private String amount;
    private boolean selected;
}
