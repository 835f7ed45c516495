package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A record: what it was, its amount, and the id of its category. */
@Getter
@Setter
public class RecordItem implements Serializable {
    private String description;
    private String amount;
    private String categoryId;
}
