package o;

import lombok.Getter;
import lombok.Setter;

/**
 * A store's takeout or catering offer: the store (as its JSON is parsed), its provider and the
 * service channel that offers it (TakeoutOrderFinder).
 */
@Getter
@Setter
public class CateringItem {
    private String apiProviderType;
    private String serviceChannelName;
    private StoreDetails apiResult;
    private ServiceChannel serviceChannel;
    /** The store's catering menu (OrderFormActivity); null when the offer came without one. */
    private CateringMenu menu;

    /** The store the offer is from (OrderFormActivity reads its name). */
    public StoreDetails getInfo() {
        return apiResult;
    }
}
