package o;

/** The device registration the location API gets with each request (RegistrationInfo's name here). */
public class SessionInfo extends RegistrationInfo {
    public SessionInfo(String appId, String deviceId, String pushToken, String smsNumber, String extra) {
        super(appId, deviceId, pushToken, smsNumber, extra);
    }
}
