/*
 * Models a customer record filled from JSON. The first block of fields mirrors snake_case keys
 * such as api_token, car_type and license_plate and is exposed through getters only. The loyalty
 * fields below have their own getters, and four of them also have setters. No constructor is
 * declared, so fields change only reflectively, as Gson sets them, or through those four setters.
 * Any key absent from the JSON leaves its field null, or 0 for id.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.sql.Date;
import java.util.List;

public final class Customer {

    /**
     * id has no SerializedName, so under Gson's default naming it matches the JSON key id by field
     * name; the same holds for email, name and phone.
     */
    private int id;

    /**
     * api_token arrives in the JSON and is exposed read-only through getApiToken.
     */
    @SerializedName("api_token")
    private String apiToken;

    /**
     * The timestamps stay the raw strings read from the JSON; no parsing happens in this class.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * deleted_at is mapped like the other timestamps and is null when the JSON omits it or sends
     * null.
     */
    @SerializedName("deleted_at")
    private String deletedAt;

    private  String email;

    private  String name;

    private  String phone;

    /**
     * The three car fields map to car_type, car_color and license_plate, the same keys
     * CustomerData uses.
     */
    @SerializedName("car_type")
    private String carType;

    @SerializedName("car_color")
    private String carColor;

    @SerializedName("license_plate")
    private String licensePlate;

    public final int getId() {
        return id;
    }

    public final String getApiToken() {
        return apiToken;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getDeletedAt() {
        return deletedAt;
    }

    public final String getEmail() {
        return email;
    }

    public final String getName() {
        return name;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getCarType() {
        return carType;
    }

    public final String getCarColor() {
        return carColor;
    }

    public final String getLicensePlate() {
        return licensePlate;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Customer) {
                Customer customer = (Customer) other;
                // id is compared first as an int, then the ten strings pairwise through
                // Intrinsics.areEqual, where null equals only null.
                if (this.id == customer.id
                        && Intrinsics.areEqual((Object) this.apiToken, (Object) customer.apiToken)
                        && Intrinsics.areEqual((Object) this.createdAt, (Object) customer.createdAt)
                        && Intrinsics.areEqual((Object) this.updatedAt, (Object) customer.updatedAt)
                        && Intrinsics.areEqual((Object) this.deletedAt, (Object) customer.deletedAt)
                        && Intrinsics.areEqual((Object) this.email, (Object) customer.email)
                        && Intrinsics.areEqual((Object) this.name, (Object) customer.name)
                        && Intrinsics.areEqual((Object) this.phone, (Object) customer.phone)
                        && Intrinsics.areEqual((Object) this.carType, (Object) customer.carType)
                        && Intrinsics.areEqual((Object) this.carColor, (Object) customer.carColor)
                        && Intrinsics.areEqual((Object) this.licensePlate, (Object) customer.licensePlate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash folds fields in the same order as equals. For example, id 3 with apiToken "b"
        // (hash 98) and all else null gives 3*31+98 = 191, then nine more multiplications by 31.
        int result = Integer.hashCode(this.id);
        result = result * 31 + (this.apiToken != null ? this.apiToken.hashCode() : 0);
        result = result * 31 + (this.createdAt != null ? this.createdAt.hashCode() : 0);
        result = result * 31 + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
        result = result * 31 + (this.deletedAt != null ? this.deletedAt.hashCode() : 0);
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
        result = result * 31 + (this.carType != null ? this.carType.hashCode() : 0);
        result = result * 31 + (this.carColor != null ? this.carColor.hashCode() : 0);
        result = result * 31 + (this.licensePlate != null ? this.licensePlate.hashCode() : 0);
        return result;
    }

    public String toString() {
        // Prints apiToken alongside the contact and car fields, and none of the loyalty fields
        // below.
        return "Customer(id=" + this.id + ", apiToken=" + this.apiToken + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", deletedAt=" + this.deletedAt + ", email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ")";
    }

    // The loyalty customer's fields, as the loyalty service's customer JSON names them: CustomerMapper
    // reads and writes the customer number, perks, external accounts and favourite store;
    // CustomerJson writes them all. They are left out of equals and hashCode, which compare the
    // curbside customer.
    private String customerNumber;
    /**
     * perks and externalAccounts are stored and returned by reference through their setter and
     * getter, so a caller mutating the list changes this customer's list too.
     */
    private List<Perk> perks;
    private List<ExternalAccount> externalAccounts;
    private String favoriteStore;
    private Boolean optIn;
    private String salutation;
    private String firstName;
    private String lastName;
    private String companyName;
    private String address1;
    private String address2;
    private String city;
    private String stateProvince;
    private String fax;
    private String mobilePhone;
    /**
     * Both dates use java.sql.Date, a subclass of java.util.Date whose toString prints only the
     * date part.
     */
    private Date dateOfBirth;
    private Date anniversaryDate;
    private String country;
    private String passwordHintQuestion;
    private String passwordHintAnswer;
    private String custom1;
    private String custom2;
    private String custom3;
    private String custom4;
    private String custom5;
    private String custom6;
    private String username;
    /**
     * password and passwordHintAnswer are held as plain strings with public getters and no setters
     * in this class.
     */
    private String password;
    /**
     * printedCardNumber, registrationCode and the three external fields have no SerializedName, so
     * Gson would match them by their camelCase Java names.
     */
    private String printedCardNumber;
    private String registrationCode;
    private String externalAccountCode;
    private String externalIdentifier;
    private String externalAccessToken;

    public String getCustomerNumber() {
        return customerNumber;
    }

    /**
     * The four setters, for customer number, perks, external accounts and favourite store, are the
     * only shown way to change fields after creation; every other field has a getter alone.
     */
    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public List<Perk> getPerks() {
        return perks;
    }

    public void setPerks(List<Perk> perks) {
        this.perks = perks;
    }

    public List<ExternalAccount> getExternalAccounts() {
        return externalAccounts;
    }

    public void setExternalAccounts(List<ExternalAccount> externalAccounts) {
        this.externalAccounts = externalAccounts;
    }

    public String getFavoriteStore() {
        return favoriteStore;
    }

    public void setFavoriteStore(String favoriteStore) {
        this.favoriteStore = favoriteStore;
    }

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when
     * optIn was never set.
     */
    public Boolean getOptIn() {
        return optIn;
    }

    public String getSalutation() {
        return salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompanyName() {
        return companyName;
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

    public String getStateProvince() {
        return stateProvince;
    }

    public String getFax() {
        return fax;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public Date getAnniversaryDate() {
        return anniversaryDate;
    }

    public String getCountry() {
        return country;
    }

    public String getPasswordHintQuestion() {
        return passwordHintQuestion;
    }

    public String getPasswordHintAnswer() {
        return passwordHintAnswer;
    }

    public String getCustom1() {
        return custom1;
    }

    public String getCustom2() {
        return custom2;
    }

    public String getCustom3() {
        return custom3;
    }

    public String getCustom4() {
        return custom4;
    }

    public String getCustom5() {
        return custom5;
    }

    public String getCustom6() {
        return custom6;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public String getExternalAccountCode() {
        return externalAccountCode;
    }

    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    public String getExternalAccessToken() {
        return externalAccessToken;
    }
}
