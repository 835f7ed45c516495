package o;

/**
 * Stand-in for the social-login SDK's server settings (not served by any registry): the host its
 * web dialogs are opened on. It is a setting, "localhost" (this machine) until set.
 */
public final class ServerConfig {
    private static volatile String host = "localhost";

    private ServerConfig() {
    }

    public static String getHost() {
        return host;
    }

    public static void setHost(String value) {
        host = value;
    }
}
