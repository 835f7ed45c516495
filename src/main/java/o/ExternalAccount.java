/*
 * A plain mutable holder for a customer's link to an outside integration. It has five string
 * fields, each read and written through its own getter and setter with no checks.
 */
package o;

/** A customer's account with an outside integration: its code, access token and app identifier. */
public class ExternalAccount {
    private String integration;
    private String accountCode;
    /**
     * Stored and returned exactly as given. Each getter returns null until its setter has been
     * called.
     */
    private String accessToken;
    private String appIdentifier;
    private String integrationDetail;

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Replaces the token without validation, so any string, including null, is kept.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public String getIntegrationDetail() {
        return integrationDetail;
    }

    public void setIntegrationDetail(String integrationDetail) {
        this.integrationDetail = integrationDetail;
    }
}
