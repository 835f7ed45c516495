package o;

import java.util.List;

/** The fuel service's reply to a store search (FindStoresTag): its error block and the stores. */
public class StoreSearchResult {
    @JsonName(value = "Error")
    private ErrorInfo error;
    @JsonName(value = "Stores")
    private List<StoreItem> stores;

    public ErrorInfo getError() {
        return error;
    }

    public List<StoreItem> getStores() {
        return stores;
    }
}
