/*
 * Enumerates backend environments, each carrying an API base address and a dashboard base address;
 * production is the only constant.
 */
package o;

public enum Environment {

    PRODUCTION(
            "https://api.platform.example/plt",
            "https://dashboard.platform.example/api/dashboard");

    public final String apiUrl;
    public final String dashboardUrl;

    Environment(final String apiUrl, final String dashboardUrl) {
        this.apiUrl = apiUrl;
        this.dashboardUrl = dashboardUrl;
    }
}
