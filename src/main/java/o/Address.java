/*
 * Holds one postal address and its phone number as strings. The class is Serializable, so it can
 * be serialized along with whatever object holds it.
 */
package o;

import java.io.Serializable;

/** A postal address with its phone, as a store or a customer gives it. */
public class Address implements Serializable {
    /**
     * street sits beside address1 and address2, and nothing here combines them into one line.
     */
    private String street;
    /**
     * address1, address2 and phone have getters but no setters, so their values arrive through
     * deserialization or reflection.
     */
    private String address1;
    private String address2;
    private String city;
    /**
     * No format is checked for stateProvince, postalCode or country; any string, empty or null, is
     * stored as given.
     */
    private String stateProvince;
    private String postalCode;
    private String country;
    private String phone;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }
}
