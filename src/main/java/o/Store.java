package o;

import java.io.Serializable;
import java.util.List;

/**
 * A store to order from: its name, code, address, hours and position, and its distance from the
 * user in miles. Serializable, since the selected store is saved as a serialized object and handed
 * on in intents.
 */
public class Store implements Serializable {
    private String name;
    private String code;
    private Address address;
    private String hoursOfOperation;
    private Double latitude;
    private Double longitude;
    private Double distance;
    private boolean payByMobileActive;
    private String externalStoreNumber;
    private List<Object> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The store's code, which the check-in session trackers are keyed by. */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /** The store's address, which also carries its phone. */
    public Address getContactInfo() {
        return address;
    }

    public void setHoursOfOperation(String hoursOfOperation) {
        this.hoursOfOperation = hoursOfOperation;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /** True when the store has both coordinates, so it can be shown on a map. */
    public boolean hasMapLocation() {
        return latitude != null && longitude != null;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setPayByMobileActive(boolean payByMobileActive) {
        this.payByMobileActive = payByMobileActive;
    }

    public void setExternalStoreNumber(String externalStoreNumber) {
        this.externalStoreNumber = externalStoreNumber;
    }

    /** The store's menu items, when it was fetched with them. */
    public List<Object> getItems() {
        return items;
    }
}
