/*
 * Holds a customer's name, phone and vehicle details as a value object compared by its fields.
 * Name, carType, carColor and licensePlate are checked non-null at construction, while phone may
 * be null. A mask-taking constructor fills defaults for flagged arguments. The no-argument
 * constructor uses it to default all five. equals, hashCode and toString all walk the five fields
 * in the same order.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerInfo {

    private String name;
    private String phone;
    private String carType;
    private String carColor;
    private String licensePlate;

    /**
     * Primary constructor: checkNotNullParameter throws on a null name, carType, carColor or
     * licensePlate, while phone is stored as given and may be null.
     */
    public CustomerInfo(String name, String phone, String carType,
            String carColor, String licensePlate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(carType, "carType");
        Intrinsics.checkNotNullParameter(carColor, "carColor");
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
    }

    public final String getName() {
        return this.name;
    }

    // Substitutes defaults for the arguments flagged in mask
    public CustomerInfo(String name, String phone, String carType, String carColor, String licensePlate, int mask,
            DefaultConstructorMarker marker) {
        // Each mask bit selects one argument: 1 name, 2 phone, 4 carType, 8 carColor, 16
        // licensePlate. A set bit replaces that argument with "" (or null for phone) before the
        // primary constructor runs its null checks. Example: mask 6 turns phone into null and
        // carType into "", and the other three arguments are kept.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? (String) null : phone, (mask & 4) != 0 ? "" : carType,
                (mask & 8) != 0 ? "" : carColor, (mask & 16) != 0 ? "" : licensePlate);
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getCarType() {
        return this.carType;
    }

    public final String getCarColor() {
        return this.carColor;
    }

    public final String getLicensePlate() {
        return this.licensePlate;
    }

    public CustomerInfo() {
        // Mask 31 is 1+2+4+8+16, so every field is defaulted to four empty strings and a null
        // phone, and the null arguments passed here are discarded.
        this((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof CustomerInfo) {
                CustomerInfo that = (CustomerInfo) other;
                // areEqual treats two nulls as equal, which matters for the nullable phone field.
                if (Intrinsics.areEqual((java.lang.Object) this.name, (java.lang.Object) that.name)
                        && Intrinsics.areEqual((java.lang.Object) this.phone, (java.lang.Object) that.phone)
                        && Intrinsics.areEqual((java.lang.Object) this.carType, (java.lang.Object) that.carType)
                        && Intrinsics.areEqual((java.lang.Object) this.carColor, (java.lang.Object) that.carColor)
                        && Intrinsics.areEqual((java.lang.Object) this.licensePlate, (java.lang.Object) that.licensePlate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.name;
        // plateHash starts at 0 so a null licensePlate adds nothing; the other fields take 0 the
        // same way through their else branches.
        int plateHash = 0;
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        value = this.phone;
        int phoneHash;
        if (value != null) {
            phoneHash = value.hashCode();
        } else {
            phoneHash = 0;
        }

        value = this.carType;
        int typeHash;
        if (value != null) {
            typeHash = value.hashCode();
        } else {
            typeHash = 0;
        }

        value = this.carColor;
        int colorHash;
        if (value != null) {
            colorHash = value.hashCode();
        } else {
            colorHash = 0;
        }

        value = this.licensePlate;
        if (value != null) {
            plateHash = value.hashCode();
        }

        // Folds the field hashes with multiplier 31 in declaration order, so objects that are
        // equal under equals hash equal; int overflow simply wraps.
        return ((((nameHash * 31 + phoneHash) * 31 + typeHash) * 31 + colorHash) * 31) + plateHash;
    }

    public String toString() {
        return "CustomerInfo(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType
                + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ")";
    }
}
