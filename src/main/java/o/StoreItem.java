/*
 * Carries one store's location and identity fields, each filled by the JSON mapper from the key
 * named in its JsonKey annotation. Most fields are exposed read-only through getters. Merchant
 * name, merchant id and POS type have no getter and appear within this class only in toString.
 */
package o;

import java.io.Serializable;

public class StoreItem implements Serializable {

    @JsonKey("City")
    private String city;
    @JsonKey("Latitude")
    private double latitude;
    @JsonKey("StoreName")
    private String storeName;
    @JsonKey("Longitude")
    private double longitude;
    @JsonKey("Zip")
    private String zip;
    @JsonKey("PosType")
    private int posType;
    @JsonKey("Street")
    private String street;
    @JsonKey("StoreCode")
    private String storeCode;
    @JsonKey("MerchantID")
    private String merchantId;
    @JsonKey("State")
    private String state;
    @JsonKey("MerchantName")
    private String merchantName;
    @JsonKey("StoreID")
    private int storeId;
    @JsonKey("DistanceMiles")
    private double distanceMiles;

    public StoreItem() {
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getZip() {
        return zip;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getState() {
        return state;
    }

    public double getDistanceMiles() {
        return distanceMiles;
    }

    public String getStreet() {
        return street;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        // Prints every field except the store code, under the label StoresItem. Every value,
        // numbers included, is wrapped in single quotes; for example, a store id of 42 prints as
        // storeID = '42'.
        return "StoresItem{" +
                "zip = '" + zip + '\'' +
                ",merchantName = '" + merchantName + '\'' +
                ",storeID = '" + storeId + '\'' +
                ",storeName = '" + storeName + '\'' +
                ",state = '" + state + '\'' +
                ",distanceMiles = '" + distanceMiles + '\'' +
                ",posType = '" + posType + '\'' +
                ",street = '" + street + '\'' +
                ",latitude = '" + latitude + '\'' +
                ",city = '" + city + '\'' +
                ",merchantID = '" + merchantId + '\'' +
                ",longitude = '" + longitude + '\'' +
                "}";
    }
}
