package o;

import com.google.gson.annotations.SerializedName;

/**
 * A beacon heard near the store, as an order event carries it: its identifiers and the averaged
 * signal strength.
 */
public final class Beacon {
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("major")
    private final int major;
    @SerializedName("minor")
    private final int minor;
    @SerializedName("rssi")
    private final float rssi;

    public Beacon(String uuid, int major, int minor, float rssi) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
    }
}
