/*
 * Holds the profile fields sent when creating a customer. Gson maps the car fields and the two
 * consent flags to snake_case keys, and name and phone to their own names. CreateCustomerRequest
 * wraps one instance, and its equality and hash follow this class's field-by-field versions.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CustomerData {
    private final String name;
    private final String phone;

    @SerializedName("car_type")
    private final String carType;

    @SerializedName("car_color")
    private final String carColor;

    @SerializedName("license_plate")
    private final String licensePlate;

    @SerializedName("terms_of_service")
    private final boolean termsOfService;

    @SerializedName("age_verification")
    private final boolean ageVerification;

    /**
     * Only name is passed to Intrinsics.checkNotNullParameter. Phone, the car fields and both flags are stored as given,
     * null included.
     */
    public CustomerData(String name, String phone, String carType, String carColor, String licensePlate, boolean termsOfService, boolean ageVerification) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
        this.termsOfService = termsOfService;
        this.ageVerification = ageVerification;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomerData) {
                CustomerData data = (CustomerData)other;
                // The strings are compared with Intrinsics.areEqual and the two flags with ==, in
                // declaration order, so any single difference makes the objects unequal.
                if (Intrinsics.areEqual((Object) this.name, (Object) data.name) && Intrinsics.areEqual((Object) this.phone, (Object) data.phone) && Intrinsics.areEqual((Object) this.carType, (Object) data.carType) && Intrinsics.areEqual((Object) this.carColor, (Object) data.carColor) && Intrinsics.areEqual((Object) this.licensePlate, (Object) data.licensePlate) && this.termsOfService == data.termsOfService && this.ageVerification == data.ageVerification) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = this.name != null ? this.name.hashCode() : 0;
        result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
        result = result * 31 + (this.carType != null ? this.carType.hashCode() : 0);
        result = result * 31 + (this.carColor != null ? this.carColor.hashCode() : 0);
        result = result * 31 + (this.licensePlate != null ? this.licensePlate.hashCode() : 0);
        // Each flag adds 1 for true and 0 for false after the multiply by 31. For example, two
        // objects alike except for termsOfService end with hashes that differ by exactly 31,
        // modulo int wraparound.
        result = result * 31 + (this.termsOfService ? 1 : 0);
        result = result * 31 + (this.ageVerification ? 1 : 0);
        return result;
    }

    public String toString() {
        // Prints all seven fields, phone and licence plate included.
        return "CustomerData(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ", termsOfService=" + this.termsOfService + ", ageVerification=" + this.ageVerification + ")";
    }
}
