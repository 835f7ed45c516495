/*
 * Immutable value object holding one account's id, API token, timestamps, names and contact
 * details, read through plain getters. It is built either field by field or copied from a
 * Customer. Only the field-by-field constructor rejects nulls, and only for the API token, both
 * timestamps and name, so callers should treat every other getter as possibly null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfo {

    private final String address;

    private final String apiToken;

    private final String createdAt;

    private final String updatedAt;

    private final String email;

    private final int id;

    private final String lastName;

    private final String firstName;

    private final String phone;

    private final String name;

    private final String notes;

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

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getName() {
        return name;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getAddress() {
        return address;
    }

    public final String getNotes() {
        return notes;
    }

    /**
     * Arguments are positional and follow neither field nor getter order: id, apiToken, createdAt,
     * updatedAt, firstName, lastName, name, email, phone, address, notes. Swapping two strings
     * still compiles.
     */
    public AccountInfo(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        // Each check throws on null before any field is assigned; firstName, lastName, email,
        // phone, address and notes go unchecked and may be null.
        Intrinsics.checkNotNull(str, "apiToken");
        Intrinsics.checkNotNull(str2, "createdAt");
        Intrinsics.checkNotNull(str3, "updatedAt");
        Intrinsics.checkNotNull(str6, "name");
        this.id = i;
        this.apiToken = str;
        this.createdAt = str2;
        this.updatedAt = str3;
        this.firstName = str4;
        this.lastName = str5;
        this.name = str6;
        this.email = str7;
        this.phone = str8;
        this.address = str9;
        this.notes = str10;
    }

    /**
     * Fields are copied without the per-field null checks of the other constructor, so nulls from
     * customer pass straight through. The API customer has no first or last name, address or notes,
     * so those stay null.
     */
    public AccountInfo(Customer customer) {
        // A null customer fails here, before any of its getters is called.
        Intrinsics.checkNotNull(customer, "customer");
        this.id = customer.getId();
        this.apiToken = customer.getApiToken();
        this.createdAt = customer.getCreatedAt();
        this.updatedAt = customer.getUpdatedAt();
        this.firstName = null;
        this.lastName = null;
        this.name = customer.getName();
        this.email = customer.getEmail();
        this.phone = customer.getPhone();
        this.address = null;
        this.notes = null;
    }
}
