/*
 * Pairs three constants with fixed string codes held in value, and the codes are not consecutive.
 */
package o;

public enum VLType {
    VLTypeSendLocation("0"),
    VLTypeAddTrackingForStore("4"),
    VLTypeGeoFenceEnter("10");

    public final String value;

    VLType(String value) {
        this.value = value;
    }
}
