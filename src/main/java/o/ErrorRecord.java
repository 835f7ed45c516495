/*
 * Holds one failure report's fields, all fixed at construction: an error code and message, plus
 * the site, order ids and device they concern.
 */
package o;

/** A failure the SDK reports to the location API. */
public class ErrorRecord {
    public final String code;
    public final String message;
    public final String siteId;
    public final String orderIds;
    public final String deviceId;

    public ErrorRecord(String code, String message, String siteId, String orderIds, String deviceId) {
        this.code = code;
        this.message = message;
        this.siteId = siteId;
        this.orderIds = orderIds;
        this.deviceId = deviceId;
    }
}
