package o;

/**
 * Stand-in for the social-login SDK's settings (not served by any registry): the path prefix its
 * web dialog addresses start with, empty until set.
 */
public final class SdkSettings {
    private static volatile String pathPrefix = "";

    private SdkSettings() {
    }

    public static String getPathPrefix() {
        return pathPrefix;
    }

    public static void setPathPrefix(String value) {
        pathPrefix = value;
    }
}
