package o;

/**
 * A third-party single sign-on API the app is configured with: the two values its sign-on check
 * is given, and the value that launches it (empty when it cannot be launched).
 */
public class SsoApiEntry {
    private final String firstCheckValue;
    private final String secondCheckValue;
    private final String launchValue;

    public SsoApiEntry(String firstCheckValue, String secondCheckValue, String launchValue) {
        this.firstCheckValue = firstCheckValue;
        this.secondCheckValue = secondCheckValue;
        this.launchValue = launchValue;
    }

    public String getFirstCheckValue() {
        return firstCheckValue;
    }

    public String getSecondCheckValue() {
        return secondCheckValue;
    }

    public String getLaunchValue() {
        return launchValue;
    }
}
