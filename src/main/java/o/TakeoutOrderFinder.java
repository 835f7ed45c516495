/*
 * Flattens a JSON array of providers, each holding a restaurants array, into CateringItem entries:
 * one per qualifying store and service channel. Four boolean resource flags decide which entries
 * are made. Entries collect in the static takeoutItems list. parseItems swaps in a new list at
 * each call and returns it, and addItem appends to whichever list is current.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TakeoutOrderFinder {
    /**
     * Shared result list. The list parseItems returns is this field, so later addItem calls append
     * to it until the next parseItems call replaces it.
     */
    static List<CateringItem> takeoutItems = new ArrayList<CateringItem>();
    /**
     * Holds the entry most recently added. Each add replaces it with a new CateringItem.
     */
    static CateringItem currentItem = new CateringItem();

    public static List<CateringItem> parseItems(JSONArray stores) {
        boolean showTakeOutStore = AppContextHolder.getContext().getResources()
                .getBoolean(ResourceKeys.bool.show_takeout_store);
        boolean enableCatering = AppContextHolder.getContext().getResources()
                .getBoolean(ResourceKeys.bool.enable_catering);
        boolean enableFindTakeout = AppContextHolder.getContext().getResources()
                .getBoolean(ResourceKeys.bool.enable_find_takeout);
        boolean enableFindCatering = AppContextHolder.getContext().getResources()
                .getBoolean(ResourceKeys.bool.enable_find_catering);
        takeoutItems = new ArrayList<CateringItem>();
        // A provider entry that is not an object, or has no non-empty restaurants array, adds
        // nothing.
        for (int storeIndex = 0; storeIndex < stores.length(); storeIndex++) {
            JSONObject providerJSON = stores.optJSONObject(storeIndex);
            if (providerJSON != null) {

                JSONArray providerStores = providerJSON.optJSONArray("restaurants");

                if (providerStores != null && providerStores.length() > 0) {

                    for (int innerStoreIndex = 0; innerStoreIndex < providerStores.length(); innerStoreIndex++) {

                        JSONObject storeJSON = providerStores.optJSONObject(innerStoreIndex);
                        // The provider type comes from the outer provider object and is tagged
                        // onto every entry built from its stores.
                        String providerType = providerJSON.optString("apiProviderType");
                        StoreDetails apiResult = StoreJsonParser.parseStore(providerType, storeJSON);

                        // A store with service channels yields entries only when catering is
                        // enabled. A channel named Takeout, ignoring case, qualifies under
                        // enable_find_takeout, and one named Catering qualifies under
                        // enable_find_catering. Other channels are skipped.
                        if (apiResult.getServiceChannels() != null
                                && apiResult.getServiceChannels().size() > 0) {
                            for (ServiceChannel serviceChannel : apiResult.getServiceChannels()) {

                                if (enableCatering) {
                                    if (enableCatering && enableFindTakeout
                                            && serviceChannel.getName().equalsIgnoreCase("Takeout")) {
                                        addItem(providerType, serviceChannel, apiResult);
                                        // continue skips the catering test for a channel that has
                                        // already been added as takeout.
                                        continue;
                                    }
                                    if (enableCatering && enableFindCatering
                                            && serviceChannel.getName().equalsIgnoreCase("Catering")) {
                                        addItem(providerType, serviceChannel, apiResult);
                                    }
                                }
                            }
                        } else {
                            // A store with no channels becomes a single Takeout entry with no
                            // service channel set, but only when show_takeout_store is on. The
                            // catering flags play no part here.
                            if (showTakeOutStore) {
                                currentItem = new CateringItem();
                                currentItem.setApiProviderType(providerType);
                                currentItem.setServiceChannelName("Takeout");
                                currentItem.setApiResult(apiResult);

                                takeoutItems.add(currentItem);

                            }
                        }

                    }
                }

            }
        }
        return takeoutItems;
    }

    // Adds an entry for the given store and service channel
    public static void addItem(String providerType, ServiceChannel serviceChannel,
                               StoreDetails apiResult) {
        // Appends to whatever list takeoutItems holds at the time, recording both the channel
        // object and its name.
        currentItem = new CateringItem();
        currentItem.setApiProviderType(providerType);
        currentItem.setServiceChannelName(serviceChannel.getName());
        currentItem.setApiResult(apiResult);
        currentItem.setServiceChannel(serviceChannel);

        takeoutItems.add(currentItem);
    }

}
