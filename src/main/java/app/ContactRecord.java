package app;

/** A stored sign-on token and the endpoint it was issued for, as UrlBuilder.resolve gives it. */
public interface ContactRecord {
    String getEndpoint();

    String getToken();
}
