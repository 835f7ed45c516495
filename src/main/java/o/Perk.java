package o;

import lombok.Getter;
import lombok.Setter;

/** A perk of a customer: its code and label (PerkJsonConverter). */
@Getter
@Setter
public class Perk {
    private Long code;
    private String label;
}
