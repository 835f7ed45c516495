package o;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A catering menu (CateringItem): its name and entries, each with a label, a price and the
 * options it is ordered by (OrderFormActivity turns each entry into a basket line).
 */
@Getter
@Setter
public class CateringMenu implements Serializable {
    private String name;
    private List<Entry> entries;

    @Getter
    @Setter
    public static class Entry implements Serializable {
        private String label;
        private String price;
        private List<Option> options;
    }

    @Getter
    @Setter
    public static class Option implements Serializable {
        private String id;
    }
}
