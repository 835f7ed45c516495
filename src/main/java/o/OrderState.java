package o;

import com.google.gson.annotations.SerializedName;

/**
 * State of a curbside order. The ordinals are what the `orders` table stores (0, 1 and 2 are the
 * active states); the serialized names are the API's, as OrderStateMappingKt maps them.
 */
public enum OrderState {
    @SerializedName("created")
    CREATED,
    @SerializedName("ready")
    READY,
    @SerializedName("delayed")
    DELAYED,
    @SerializedName("cancelled")
    CANCELLED,
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("gone")
    GONE,
    UNKNOWN
}
