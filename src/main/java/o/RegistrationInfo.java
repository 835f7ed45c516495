/*
 * Holds identifiers for a device registration, all set once by the constructor; four fields map to
 * JSON keys through JsonField, while extra has no mapping annotation.
 */
package o;

class RegistrationInfo
{
    @JsonField(name = "app_id")
    private String appId;

    @JsonField(name = "device_id")
    private String deviceId;

    @JsonField(name = "push_token")
    private String pushToken;

    @JsonField(name = "sms_number")
    private String smsNumber;

    private String extra;

    public RegistrationInfo(final String appId, final String deviceId, final String pushToken, final String smsNumber, final String extra) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.pushToken = pushToken;
        this.smsNumber = smsNumber;
        this.extra = extra;
    }
}
