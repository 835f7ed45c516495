/*
 * Stores one delivery address as mutable string fields, all null until set, and is serialized
 * whole. Alias accessors share storage, so a value set under one name reads back under the others.
 */
package o;

import java.io.Serializable;

/**
 * A customer's delivery address: the address form's result (AddressDialogFragment), an account's
 * saved address (CustomerParser) and the address the delivery screen keeps (AddDeliveryAddressActivity,
 * as AddressModel). Each caller names the street line, second line, zip and instructions its own
 * way; those names stand here for the same fields.
 */
public class DeliveryAddress implements Serializable {
    /**
     * Fixed so serialized forms stay compatible; changing it makes earlier serialized objects fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String address;
    private String addressLine;
    private String city;
    private String state;
    private String zipcode;
    private String specialInstructions;
    /**
     * Has a setter but no getter here, like label, so both are only stored and serialized.
     */
    private String company;
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreet() {
        return address;
    }

    /**
     * Writes the address field that setAddress also writes, so the later of the two calls wins.
     */
    public void setStreet(String street) {
        this.address = street;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    /**
     * Overwrites the value from setAddressLine, since there is only one second-line field.
     */
    public void setAddressLine2(String addressLine2) {
        this.addressLine = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getZipCode() {
        return zipcode;
    }

    public void setZipCode(String zipCode) {
        this.zipcode = zipCode;
    }

    /**
     * Third writer of zipcode: setZipCode("2") after setZip("1") makes getZipcode return "2".
     */
    public void setZip(String zip) {
        this.zipcode = zip;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    /**
     * Writes specialInstructions as setSpecialInstructions does.
     */
    public void setSpecialInc(String specialInc) {
        this.specialInstructions = specialInc;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
