package o;

import java.io.Serializable;

import lombok.Setter;

/** An offer or card design: OfferParser reads it. */
@Setter
public class Offer implements Serializable {
    String code;
    String description;
    String imageUrl;
    String label;
    String thumbnailImageUrl;
}
