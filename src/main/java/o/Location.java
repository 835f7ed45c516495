/*
 * A serializable postal location with country, state, city, street, a numeric zip and line1, plus
 * an attached ReportConfig. Most fields can only be written; only line1 and state have getters.
 */
package o;

import java.io.Serializable;

public class Location implements Serializable {
    private static final long serialVersionUID = -3964555016640261563L;
    private String country ;
    private String state ;
    private String city;
    private String street;
    /**
     * A long cannot keep leading zeros, and a zip that was never set reads as 0.
     */
    private long zip;
    private String line1;

    /**
     * ReportConfig is itself Serializable, so serializing a Location also writes out this nested
     * config along with its contacts and options.
     */
    private ReportConfig config;

    public String getLine1() {
        return line1;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setZip(long zip) {
        this.zip = zip;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setConfig(ReportConfig config) {
        this.config = config;
    }
}
