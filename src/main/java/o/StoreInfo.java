package o;

import java.io.Serializable;

import lombok.Getter;

/** The store of a checked-in table's order. */
@Getter
public class StoreInfo implements Serializable {
    private String id;
}
