/*
 * Names the kinds of order event; each constant's Gson name is the snake_case JSON string for it.
 */
package o;

import com.google.gson.annotations.SerializedName;

public enum OrderEventType
{
    @SerializedName(value = "location_update") 
    locationUpdate,
    @SerializedName(value = "state_change") 
    stateChange,
    @SerializedName(value = "permission_update") 
    permissionUpdate,
    @SerializedName(value = "customer_rating") 
    customerRating;
}
