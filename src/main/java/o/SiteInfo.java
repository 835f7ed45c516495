/*
 * A site summary with read-only accessors for its id (as text), name and address.
 */
package o;

public class SiteInfo {
    private String siteId;
    private String name;
    private String address;

    public String getSiteId() {
        return siteId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
