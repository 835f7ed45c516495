/*
 * Holds one contact as plain fields: a name, email and phone, a postal address, and the fields of
 * an address-book card. Mobile and zip code are second names for the phone and postal code fields,
 * so either accessor pair reads and writes the same value.
 */
package o;

/** A person to contact: name, email and phone, with the postal address ContactMapper reads. */
public class Contact {
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String address1;
    private String address2;
    private String city;
    private String stateProvince;
    private String postalCode;
    private String country;
    // RecordAdapter (an address book's cards): the address it stands for, the name shown,
    // the city's name, and whether it is the default one
    private String addressId;
    private String name;
    /**
     * A field separate from city; setCity leaves cityName unchanged, and this class has no setter
     * for it.
     */
    private String cityName;
    private boolean isDefault;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Reads the phone field, so getPhone and getMobile always agree, and the later of setPhone and
     * setMobile wins.
     */
    public String getMobile() {
        return phone;
    }

    public void setMobile(String mobile) {
        this.phone = mobile;
    }

    /**
     * Reads postalCode, so setPostalCode("12345") followed by getZipCode() returns "12345".
     */
    public String getZipCode() {
        return postalCode;
    }

    public void setZipCode(String zipCode) {
        this.postalCode = zipCode;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * A primitive boolean, so it reads false until the field is assigned.
     */
    public boolean isDefault() {
        return isDefault;
    }
}
