package o;

/**
 * Java constant names are camelCase; the JSON values in the annotations are snake_case, e.g.
 * stateChange is "state_change".
 */
public enum OrderEventType
{
    @JsonName(value = "location_update") 
    locationUpdate,
    @JsonName(value = "state_change") 
    stateChange,
    @JsonName(value = "permission_update") 
    permissionUpdate,
    @JsonName(value = "customer_rating") 
    customerRating;
}
