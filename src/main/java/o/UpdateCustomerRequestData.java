/*
 * Profile-update payload: a required name plus optional phone and car details, where null stands
 * for a value not given. The fields are fixed at construction, and equality and hash cover all
 * five with null-safe comparison.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UpdateCustomerRequestData {
    private final String name;
    private final String phone;
    /**
     * These three annotations give snake_case serialized keys, while name and phone keep their
     * field names.
     */
    @SerializedName("car_type")
    private final String carType;
    @SerializedName("car_color")
    private final String carColor;
    @SerializedName("license_plate")
    private final String licensePlate;

    public UpdateCustomerRequestData(String name, String phone, String carType, String carColor, String licensePlate) {
        // Only name is checked. The other four may be null, and equals and hashCode treat two
        // nulls as equal and hash a null as 0.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference short-circuits to true. Otherwise the argument must be this class and all
        // five fields must match in declaration order.
        if (this != obj) {
            if (obj instanceof UpdateCustomerRequestData) {
                UpdateCustomerRequestData updateCustomerRequestData = (UpdateCustomerRequestData) obj;
                if (Intrinsics.areEqual(this.name, updateCustomerRequestData.name) && Intrinsics.areEqual(this.phone, updateCustomerRequestData.phone) && Intrinsics.areEqual(this.carType, updateCustomerRequestData.carType) && Intrinsics.areEqual(this.carColor, updateCustomerRequestData.carColor) && Intrinsics.areEqual(this.licensePlate, updateCustomerRequestData.licensePlate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        // Each field is added and then multiplied by 31, so name "a" (97) with every other field
        // null gives 97*31^4 = 89,581,537.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        String phone = this.phone;
        int hashCode2 = (hashCode + (phone != null ? phone.hashCode() : 0)) * 31;
        String carType = this.carType;
        int hashCode3 = (hashCode2 + (carType != null ? carType.hashCode() : 0)) * 31;
        String carColor = this.carColor;
        int hashCode4 = (hashCode3 + (carColor != null ? carColor.hashCode() : 0)) * 31;
        String licensePlate = this.licensePlate;
        if (licensePlate != null) {
            i = licensePlate.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        return "UpdateCustomerRequestData(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ")";
    }
}
