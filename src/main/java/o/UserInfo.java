/*
 * Holds a name, email and SMS number fixed at construction; nothing is checked, so each getter
 * returns its value as given, null included.
 */
package o;

/** The user the app hands to the location SDK. */
public class UserInfo {
    private final String name;
    private final String email;
    private final String smsNumber;

    public UserInfo(String name, String email, String smsNumber) {
        this.name = name;
        this.email = email;
        this.smsNumber = smsNumber;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getSmsNumber() {
        return smsNumber;
    }
}
